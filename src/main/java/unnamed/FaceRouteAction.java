package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.router.service.FaceRouterService;

import app.StringUtils;

public final class FaceRouteAction extends o0.m.b.e implements o0.m.a.a<o0.g> {
    public final int branch;
    public final Object target;

    @Override
    public final Object a() {
        FragmentHolder holder;
        switch (branch) {
            case 0:
                holder = (FragmentHolder) target;
                Context context = holder.fragment.H();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return o0.g.a;
            case 1:
                o0.m.b.d.e("/face/home", StringUtils.decode(""));
                Object route = ARouter.getInstance().build("/face/home").navigation();
                FaceRouterService faceService = (FaceRouterService) (route instanceof FaceRouterService ? route : null);
                if (faceService != null) {
                    holder = (FragmentHolder) target;
                    faceService.openFace(holder.fragment.H());
                }
                return o0.g.a;
        }
        throw null;
    }

    public FaceRouteAction(int branch, Object target) {
        super(0);
        this.branch = branch;
        this.target = target;
    }
}
