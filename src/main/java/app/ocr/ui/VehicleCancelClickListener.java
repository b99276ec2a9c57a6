/*
 * Handles the cancel tap on the vehicle licence page. If the session has an error listener, it is
 * told of a user cancel with code 200101. The tap then sets s, reports the return event and closes
 * the activity.
 */
package app.ocr.ui;

import android.view.View;

import com.tencent.cloud.huiyansdkocr.ui.VehicleLicenseActivity;

import app.ocr.core.OcrSession;
import app.device.ErrorReporter;

public class VehicleCancelClickListener implements View.OnClickListener {
    public final VehicleLicenseActivity activity;
    public VehicleCancelClickListener(VehicleLicenseActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (OcrSession.getInstance().errorListener != null) {
            OcrSession.getInstance().errorListener.onError("200101", "用户取消操作");
        }
        activity.s = true;
        ErrorReporter.getInstance();
        ErrorReporter.eventReporter.reportEvent(activity, "HomePageBack", "clickReturn", null);
        activity.finish();
    }
}
