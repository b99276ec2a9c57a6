/*
 * Handles both outcomes of a PermissionDialog, and each one first dismisses the activity's b if it
 * is set. A grant then asks the system for the CAMERA permission. A denial logs an error and
 * passes a message to the activity's c.
 */
package face.ui.listener;

import androidx.core.app.ActivityCompat;

import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import face.ui.listener.dialog.PermissionDialog;

public class CameraPermissionCallback implements PermissionDialog.PermissionCallback {
    public final FaceVerifyActivity activity;

    public CameraPermissionCallback(FaceVerifyActivity faceVerifyActivity) {
        this.activity = faceVerifyActivity;
    }

    @Override
    public void onPermissionGranted() {
        if(activity.b != null)
            activity.b.dismiss();
        // The system hands request code 1024 back to the activity with the result, which
        // identifies this request.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 1024);
    }

    @Override
    public void onPermissionDenied() {
        WLogger.e("FaceVerifyActivity", "user didnt open permissions!");
        if(activity.b != null)
            activity.b.dismiss();
        activity.c("用户没有授权相机权限");
    }
}
