/*
 * Actions for a page reached through a FragmentHolder. Branch 0 finishes the activity behind the
 * held fragment's context. Branch 1 looks up the object registered at "/face/home" through ARouter
 * and, if it is a FaceRouterService, starts its face-name flow with that same context. Other
 * branch values throw NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.router.service.FaceRouterService;

import app.StringUtils;
import app.chat.home.ChatSingleFragment.FragmentHolder;

public final class FaceRouteAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int branch;
    public final Object target;

    @Override
    public final kotlin.Unit invoke() {
        FragmentHolder holder;
        switch (branch) {
            case 0:
                holder = (FragmentHolder) target;
                Context context = holder.getFragment().requireContext();
                // The instanceof test gives null instead of throwing, so finish is skipped when
                // the context is not an Activity.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("/face/home", StringUtils.decode(""));
                Object route = ARouter.getInstance().build("/face/home").navigation();
                // The navigation result is cast only if it is a FaceRouterService. Otherwise
                // nothing starts, the holder is never read, and Unit is still returned.
                FaceRouterService faceService = (FaceRouterService) (route instanceof FaceRouterService ? route : null);
                if (faceService != null) {
                    holder = (FragmentHolder) target;
                    faceService.startFaceName(holder.getFragment().requireContext());
                }
                return kotlin.Unit.INSTANCE;
        }
        throw null;
    }

    public FaceRouteAction(int branch, Object target) {
        super(0);
        this.branch = branch;
        this.target = target;
    }
}
