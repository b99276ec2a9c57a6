/*
 * Toggles the activity's h check box on each click by counting clicks in the activity's q.
 */
package face.ui.listener;

import android.view.View;

import com.tencent.cloud.huiyansdkface.facelight.ui.FaceGuideActivity;

public class CheckToggleListener implements View.OnClickListener {
    public final FaceGuideActivity activity;

    public CheckToggleListener(FaceGuideActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Clicks while h is GONE return early and are not counted.
        if (activity.h.getVisibility() == View.GONE) return;
        // Odd click counts check the box, even counts uncheck it.
        activity.q++;
        if (activity.q % 2 == 1) activity.h.setChecked(true);
        else activity.h.setChecked(false);
    }
}
