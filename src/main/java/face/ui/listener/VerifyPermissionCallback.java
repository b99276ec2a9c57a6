/*
 * Passes the user's answer in a PermissionDialog on to a PermissionManager. Each outcome first
 * dismisses the activity's b when it is present. A grant then calls proceed(), and a denial logs
 * an error and calls cancel().
 */
package face.ui.listener;

import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import face.ui.listener.dialog.PermissionDialog;
import face.util.permission.PermissionManager;

public class VerifyPermissionCallback implements PermissionDialog.PermissionCallback {
    public final FaceVerifyActivity verifyActivity;
    public final PermissionManager permissionManager;

    public VerifyPermissionCallback(FaceVerifyActivity activity, PermissionManager pm) {
        this.verifyActivity = activity;
        this.permissionManager = pm;
    }

    @Override
    public void onPermissionGranted() {
        // Because of the null check, proceed() still runs when b was never set.
        if (verifyActivity.b != null) {
            verifyActivity.b.dismiss();
        }
        this.permissionManager.proceed();
    }

    @Override
    public void onPermissionDenied() {
        WLogger.e("FaceVerifyActivity", "user didnt open permissions!");
        if (verifyActivity.b != null) {
            verifyActivity.b.dismiss();
        }
        this.permissionManager.cancel();
    }
}
