/*
 * Click handler for the buttons of a MineHomeFragment, where branch picks one of eleven
 * destinations. Branches 0, 3 and 8 look up a router service through ARouter by path and call it
 * with the fragment's application context. Branches 1, 2, 4, 9 and 10 open a fragment by class
 * name through BaseFragmentActivity.start. Branches 5, 6 and 7 open UsersFragment through
 * startWithArgs, passing a MineUserListType argument. Any branch outside 0 to 10 throws
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.BaseApplication;
import com.torletor.android.base.base.BaseFragmentActivity;
import com.torletor.android.base.bean.UserBaseInfo;
import com.torletor.android.base.router.service.MainRouterService;
import com.torletor.android.base.router.service.MomentRouterService;
import com.torletor.android.base.router.service.TaskRouterService;

import app.mine.ui.MineChargeFragment;
import app.mine.ui.MineEditFragment;
import app.mine.ui.MineHomeFragment;
import app.mine.ui.MineInviteFragment;
import app.mine.ui.MineWithdrawFragment;
import app.mine.ui.SettingFragment;
import app.mine.ui.UsersFragment;
import app.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MineNavigationClickListener implements View.OnClickListener {
    public final int branch;
    public final Object owner;

    @Override
    public final void onClick(View v) {
        Bundle args;
        BaseFragmentActivity.Companion companion2;
        MineHomeFragment fragment;
        Context context;
        String className;
        Object route;
        switch (branch) {
            case 0:
                Intrinsics.checkNotNullParameter("/task/home", StringUtils.decode(""));
                route = ARouter.getInstance().build("/task/home").navigation();
                // If the object at "/task/home" is not a TaskRouterService, the click does
                // nothing. The owner is cast only after a service has been found.
                TaskRouterService taskService = (TaskRouterService) (route instanceof TaskRouterService ? route : null);
                if (taskService != null) {
                    fragment = (MineHomeFragment) owner;
                    taskService.openTaskCenter(fragment.requireAppContext());
                }
                return;
            case 1:
                companion2 = BaseFragmentActivity.Companion;
                fragment = (MineHomeFragment) owner;
                context = fragment.requireAppContext();
                // The fragment to show is named by its fully qualified class name, here
                // app.mine.ui.MineWithdrawFragment, so moving or renaming the class changes the
                // string passed.
                className = MineWithdrawFragment.class.getName();
                // This is Kotlin's null check on the class name; the label string is only the
                // message used if the check fails.
                Intrinsics.checkNotNullExpressionValue(className, "MineWithdrawFragment::class.java.name");
                companion2.start(context, className);

                return;
            case 2:
                companion2 = BaseFragmentActivity.Companion;
                fragment = (MineHomeFragment) owner;
                context = fragment.requireAppContext();
                // Same path as branch 1, with SettingFragment as the target.
                className = SettingFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(className, "SettingFragment::class.java.name");
                companion2.start(context, className);

                return;
            case 3:
                Intrinsics.checkNotNullParameter("/home/home", StringUtils.decode(""));
                route = ARouter.getInstance().build("/home/home").navigation();
                // When "/home/home" does not resolve to a MainRouterService, nothing opens and the
                // user info is never read.
                MainRouterService mainService = (MainRouterService) (route instanceof MainRouterService ? route : null);
                if (mainService != null) {
                    fragment = (MineHomeFragment) owner;
                    Context context1 = fragment.requireAppContext();
                    BaseApplication.Companion companion3 = BaseApplication.Companion;
                    UserBaseInfo info = BaseApplication.userInfo;
                    // 当前登录用户的 id，未登录时为空串
                    String id = info == null ? null : String.valueOf(info.getId());
                    if (id == null) {
                        id = "";
                    }

                    // Opens the user-info screen for the signed-in user's own id. For example, a
                    // user with id 1001 passes "1001".
                    mainService.openUserInfo(context1, id);
                }

                return;
            case 4:
                companion2 = BaseFragmentActivity.Companion;
                fragment = (MineHomeFragment) owner;
                context = fragment.requireAppContext();
                // Same path as branch 1, with MineEditFragment as the target.
                className = MineEditFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(className, "MineEditFragment::class.java.name");
                companion2.start(context, className);

                return;
            case 5:
                args = new Bundle();
                // Branches 5, 6 and 7 differ only in this value, "friends", "concern" or "fans",
                // which UsersFragment receives in its argument Bundle.
                args.putString("MineUserListType", "friends");

                companion2 = BaseFragmentActivity.Companion;
                fragment = (MineHomeFragment) owner;
                context = fragment.requireAppContext();
                className = UsersFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(className, "MineUsersFragment::class.java.name");
                // startWithArgs passes the Bundle along with the class name; the other fragment
                // branches call start and pass no arguments.
                companion2.startWithArgs(context, className, args);

                return;
            case 6:
                args = new Bundle();
                args.putString("MineUserListType", "concern");

                companion2 = BaseFragmentActivity.Companion;
                fragment = (MineHomeFragment) owner;
                context = fragment.requireAppContext();
                className = UsersFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(className, "MineUsersFragment::class.java.name");
                companion2.startWithArgs(context, className, args);

                return;
            case 7:
                args = new Bundle();
                args.putString("MineUserListType", "fans");

                companion2 = BaseFragmentActivity.Companion;
                fragment = (MineHomeFragment) owner;
                context = fragment.requireAppContext();
                className = UsersFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(className, "MineUsersFragment::class.java.name");
                companion2.startWithArgs(context, className, args);

                return;
            case 8:
                Intrinsics.checkNotNullParameter("/moment/home", StringUtils.decode(""));
                route = ARouter.getInstance().build("/moment/home").navigation();
                // The fragment is cast and the moments screen opened only when "/moment/home"
                // gives a MomentRouterService.
                MomentRouterService momentService = (MomentRouterService) (route instanceof MomentRouterService ? route : null);
                if (momentService != null) {
                    MineHomeFragment fragment1 = (MineHomeFragment) owner;
                    Context context1 = fragment1.requireAppContext();
                    momentService.openSelfMoments(context1);
                }

                return;
            case 9:
                companion2 = BaseFragmentActivity.Companion;
                fragment = (MineHomeFragment) owner;
                context = fragment.requireAppContext();
                // Branches 9 and 10 follow the branch 1 path, with MineChargeFragment and
                // MineInviteFragment as targets.
                className = MineChargeFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(className, "MineChargeFragment::class.java.name");
                companion2.start(context, className);

                return;
            case 10:
                companion2 = BaseFragmentActivity.Companion;
                fragment = (MineHomeFragment) owner;
                context = fragment.requireAppContext();
                className = MineInviteFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(className, "MineInviteFragment::class.java.name");
                companion2.start(context, className);

                return;
        }

        throw null;
    }

    public MineNavigationClickListener(int branch, Object owner) {
        this.branch = branch;
        this.owner = owner;
    }
}
