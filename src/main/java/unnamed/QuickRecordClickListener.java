/*
 * Handles the home screen's quick entry buttons for one HomeFragment. Types 0 and 1 start
 * MainQuickActivity with "quick_type" set to "voice" or "video", and type 2 opens the task center
 * through the task router service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.StringUtils;
import app.home.view.HomeFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.router.service.TaskRouterService;
import com.torletor.android.home.view.MainQuickActivity;
import kotlin.jvm.internal.Intrinsics;

public final class QuickRecordClickListener implements View.OnClickListener {
    // Selects which view of the home screen this listener handles.
    public final int type;
    /**
     * Cast to HomeFragment in every branch to get the application context used for starting
     * screens.
     */
    public final Object target;

    public QuickRecordClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            Bundle bundle = new Bundle();
            // MainQuickActivity receives the mode through the "quick_type" extra, so the only
            // difference between the voice and video branches is this value.
            bundle.putString("quick_type", "voice");
            Context requireContext = ((HomeFragment) this.target).requireAppContext();
            Intrinsics.checkNotNullParameter(requireContext, "context");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The intent is started from the context returned by requireAppContext; if that is not
            // an Activity context, Android requires FLAG_ACTIVITY_NEW_TASK, which is not set here.
            Intent intent = new Intent(requireContext, MainQuickActivity.class);
            intent.putExtras(bundle);
            requireContext.startActivity(intent);
        } else if (i == 1) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("quick_type", "video");
            Context requireContext2 = ((HomeFragment) this.target).requireAppContext();
            Intrinsics.checkNotNullParameter(requireContext2, "context");
            Intrinsics.checkNotNullParameter(bundle2, "bundle");
            Intent intent2 = new Intent(requireContext2, MainQuickActivity.class);
            intent2.putExtras(bundle2);
            requireContext2.startActivity(intent2);
        } else if (i == 2) {
            Intrinsics.checkNotNullParameter("/task/home", StringUtils.resolve(""));
            Object navigation = ARouter.getInstance().build("/task/home").navigation();
            // A route result that is not a TaskRouterService is treated as null, and the click
            // then does nothing.
            TaskRouterService taskRouterService = (TaskRouterService) (navigation instanceof TaskRouterService ? navigation : null);
            if (taskRouterService != null) {
                taskRouterService.openTaskCenter(((HomeFragment) this.target).requireAppContext());
            }
        } else {
            // Types outside 0 to 2 throw a NullPointerException.
            throw null;
        }
    }
}
