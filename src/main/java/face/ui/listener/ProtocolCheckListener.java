/*
 * Copies the checked state of the listened button onto the activity's f. Checking enables f and
 * gives it a checked background. Unchecking disables it and gives it an unchecked one.
 */
package face.ui.listener;

import android.widget.CompoundButton;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceGuideActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

public class ProtocolCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FaceGuideActivity activity;

    public ProtocolCheckListener(FaceGuideActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        WLogger.d("FaceGuideActivity", "protocalCb onCheckedChanged");
        if (b) {
            // When s equals "custom", the custom auth drawables are used, and any other value
            // selects the protocol drawables. s must not be null, or equals throws.
            if (activity.s.equals("custom"))
                activity.f.setBackgroundResource(R.drawable.wbcf_custom_auth_btn_checked);
            else
                activity.f.setBackgroundResource(R.drawable.wbcf_protocol_btn_checked);
            activity.f.setEnabled(true);
        } else {
            if (activity.s.equals("custom"))
                activity.f.setBackgroundResource(R.drawable.wbcf_custom_auth_btn_unchecked);
            else
                activity.f.setBackgroundResource(R.drawable.wbcf_protocol_btn_unchecked);
            activity.f.setEnabled(false);
        }
    }
}
