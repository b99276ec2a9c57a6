package face.ui.listener;

import android.view.View;

import com.tencent.cloud.huiyansdkface.facelight.ui.FaceProtocalActivity;

public class LongClickBlocker implements View.OnLongClickListener {
    /**
     * The activity is not stored, so the listener holds no state.
     */
    public LongClickBlocker(FaceProtocalActivity activity) {
    }

    // Consumes every long click so no default long-press action runs.
    public boolean onLongClick(View view) {
        return true;
    }
}
