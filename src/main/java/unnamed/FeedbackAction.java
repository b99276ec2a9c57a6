/*
 * Two actions on the user shown by a UserInfoFragment. Branch 0 asks the GiftWallPresenter to
 * report that user's id. Branch 1 builds a FeedbackInfo and opens the feedback screen through the
 * MineRouterService found at "/mine/home". Each branch returns Unit once it has acted. Other
 * branch values throw NullPointerException.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.BaseApplication;
import com.torletor.android.base.bean.UserBaseInfo;
import com.torletor.android.base.router.bean.FeedbackInfo;
import com.torletor.android.base.router.service.MineRouterService;

import app.home.contract.GiftWallPresenter;
import app.home.view.UserInfoFragment;
import app.StringUtils;

// 没有 presenter 或服务时返回 null
public final class FeedbackAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int branch;
    public final Object target;

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        UserInfoFragment fragment;
        switch (branch) {
            case 0:
                fragment = (UserInfoFragment) target;
                GiftWallPresenter presenter = (GiftWallPresenter) fragment.presenter;
                if (presenter != null) {
                    presenter.reportUser(fragment.userId);
                } else {
                    result = null;
                }
                return result;
            case 1:
                fragment = (UserInfoFragment) target;
                // targetUserId is the fragment's userId, while currentUserId below comes from the
                // application's signed-in user info; the two are passed separately.
                String targetUserId = fragment.userId;
                BaseApplication.Companion companion = BaseApplication.Companion;
                UserBaseInfo userInfo = BaseApplication.userInfo;
                // 当前登录用户的 id，未登录时为空串
                String currentUserId = userInfo == null ? null : String.valueOf(userInfo.getId());
                if (currentUserId == null) {
                    currentUserId = "";
                }
                // getClass gives the runtime class, so a subclass would report its own simple
                // name; a plain UserInfoFragment gives "UserInfoFragment".
                String className = fragment.getClass().getSimpleName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(className, "this::class.java.simpleName");
                // Example: if the signed-in id is 42 and the page shows user "7", this is
                // FeedbackInfo("", "7", "42", "UserInfoFragment"). When signed out, the third
                // argument is "".
                FeedbackInfo feedbackInfo = new FeedbackInfo("", targetUserId, currentUserId, className);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("/mine/home", StringUtils.decode(""));
                Object route = ARouter.getInstance().build("/mine/home").navigation();
                MineRouterService mineService = (MineRouterService) (route instanceof MineRouterService ? route : null);
                if (mineService != null) {
                    // The feedback screen is opened with the fragment's application context, not
                    // an Activity.
                    Context context = fragment.requireAppContext();
                    mineService.openFeedback(context, feedbackInfo);
                } else {
                    result = null;
                }
                return result;
        }
        throw null;
    }

    public FeedbackAction(int branch, Object target) {
        super(0);
        this.branch = branch;
        this.target = target;
    }
}
