/*
 * A click listener that only writes a debug log line and ignores the activity passed to its
 * constructor.
 */
package face.ui.listener;

import android.view.View;

import com.tencent.cloud.huiyansdkface.facelight.ui.FaceGuideActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

public class ProtocolClickListener implements View.OnClickListener {
    public ProtocolClickListener(FaceGuideActivity activity) {
    }

    public void onClick(View view) {
        WLogger.d("FaceGuideActivity", "protocalCb OnClickListener");
    }
}
