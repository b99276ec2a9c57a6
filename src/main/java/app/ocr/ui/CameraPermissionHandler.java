/*
 * Button handler for the camera permission dialog. On yes, it records an AskCameraAuth event and
 * requests the CAMERA permission. On no, it logs and passes failure code 100105 to the activity's
 * a(...) method. Both answers then clear the activity's e reference.
 */
package app.ocr.ui;

import androidx.core.app.ActivityCompat;

import app.device.ErrorReporter;
import app.ocr.ui.widget.ConfirmDialog;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;

public class CameraPermissionHandler implements ConfirmDialog.ButtonListener {

    public final CaptureActivity activity;

    public CameraPermissionHandler(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYes() {
        ErrorReporter.getInstance();
        ErrorReporter.analytics.trackEvent(activity, "AskCameraAuth", null, null);
        // The request code 1024 comes back in the activity's permission-result callback, so any
        // check there must use the same number.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 1024);
        // The reference is only set to null here, without calling dismiss on it.
        if (activity.e != null) {
            activity.e = null;
        }
    }

    @Override
    public void onNo() {
        WLogger.e("CaptureActivity", "user did not open permissions!");
        activity.a("100105", "用户拒绝打开权限");
        if (activity.e != null) {
            activity.e = null;
        }
    }
}
