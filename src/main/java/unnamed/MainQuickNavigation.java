/*
 * Holds the actions behind MainQuickActivity's quick menu as a Kotlin no-argument function, with
 * type choosing one of six branches. Types 0 and 4 look up a router service by path and, if one is
 * found, start face verification or the charge screen. Type 2 launches a fragment host for
 * CharmLevelFragment. These three branches then call showReconnectButton on the activity, while
 * types 1, 3 and 5 only finish it. Every branch returns Unit, and the target must be a
 * MainQuickActivity.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.base.BaseFragmentActivity;
import com.torletor.android.base.router.service.FaceRouterService;
import com.torletor.android.base.router.service.MineRouterService;
import com.torletor.android.home.view.MainQuickActivity;

import app.StringUtils;
import app.home.view.CharmLevelFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainQuickNavigation extends Lambda<Unit> implements Function0<Unit> {
    public final int type;
    public final Object target;

    public MainQuickNavigation(int type, Object obj) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int type = this.type;
        if (type == 0) {
            Intrinsics.checkNotNullParameter("/face/home", StringUtils.decode(""));
            // A missing or mismatched service becomes null, so face verification is skipped but
            // the reconnect button is still shown.
            Object navigation = ARouter.getInstance().build("/face/home").navigation();
            if (!(navigation instanceof FaceRouterService)) {
                navigation = null;
            }
            FaceRouterService faceRouterService = (FaceRouterService) navigation;
            if (faceRouterService != null) {
                faceRouterService.startFacePerson((MainQuickActivity) this.target);
            }
            MainQuickActivity activity = (MainQuickActivity) this.target;
            int menuState = MainQuickActivity.index;
            activity.showReconnectButton();
            return Unit.INSTANCE;
        }
        if (type != 1) {
            if (type == 2) {
                BaseFragmentActivity.Launcher launcher = BaseFragmentActivity.Companion;
                MainQuickActivity mainQuickActivity = (MainQuickActivity) this.target;
                // The launcher takes the fragment by class name, so renaming CharmLevelFragment
                // changes only this lookup and not the call.
                String name = CharmLevelFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, "UserCharmLevelFragment::class.java.name");
                launcher.start(mainQuickActivity, name);
                MainQuickActivity activity = (MainQuickActivity) this.target;
                int menuState = MainQuickActivity.index;
                activity.showReconnectButton();
                return Unit.INSTANCE;
            }
            // Types 1, 3 and 5 all just finish the activity and do nothing else.
            if (type == 3) {
                ((MainQuickActivity) this.target).finish();
                return Unit.INSTANCE;
            }
            if (type != 4) {
                if (type != 5) {
                    // Any type outside 0 to 5 raises a NullPointerException.
                    throw null;
                }
                ((MainQuickActivity) this.target).finish();
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter("/mine/home", StringUtils.decode(""));
            // This uses the same null-on-mismatch lookup as type 0, with the activity itself as
            // the context for the charge screen.
            Object navigation2 = ARouter.getInstance().build("/mine/home").navigation();
            if (!(navigation2 instanceof MineRouterService)) {
                navigation2 = null;
            }
            MineRouterService mineRouterService = (MineRouterService) navigation2;
            if (mineRouterService != null) {
                mineRouterService.openCharge((MainQuickActivity) this.target);
            }
            MainQuickActivity activity = (MainQuickActivity) this.target;
            int menuState = MainQuickActivity.index;
            activity.showReconnectButton();
            return Unit.INSTANCE;
        }
        ((MainQuickActivity) this.target).finish();
        return Unit.INSTANCE;
    }
}
