/*
 * Button handler for the capture activity's settings prompt. Yes opens this app's system details
 * settings page, dismisses and clears the object held in e, and finishes the activity. No
 * dismisses and clears e, then calls the activity's d(), unless the activity is already finishing.
 */
package app.ocr.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.ocr.ui.widget.ConfirmDialog;

import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;

public class PermissionSettingsHandler implements ConfirmDialog.ButtonListener {

    public final CaptureActivity activity;

    public PermissionSettingsHandler(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYes() {
        // A failure to launch settings is only printed, and the dismiss and finish below still
        // run.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The package URI built from this app's own package name targets its own details page.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (activity.e != null) {
            activity.e.dismiss();
            activity.e = null;
        }
        
        // The isFinishing check keeps finish() from being called a second time.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onNo() {
        // Returns early while finishing, which leaves e untouched and skips d().
        if (activity.isFinishing()) {
            return;
        }
        
        if (activity.e != null) {
            activity.e.dismiss();
            activity.e = null;
        }
        activity.d();
    }
}
