/*
 * Handles the Home key on the vehicle licence page much like its cancel button, passing code
 * 200101 to any registered error listener. It differs in setting s before notifying, logging a
 * warning, and tagging the message and report as a Home key press.
 */
package app.ocr.ui;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.ui.VehicleLicenseActivity;

import app.ocr.core.OcrSession;
import app.device.ErrorReporter;
import app.ocr.ui.widget.home.OnHomeKeyListener;

public class VehicleHomeListener implements OnHomeKeyListener {
    public final VehicleLicenseActivity activity;
    public VehicleHomeListener(VehicleLicenseActivity activity){
        this.activity = activity;
    }
    @Override
    public void onHomePressed() {
        activity.s = true;
        WLogger.w(VehicleLicenseActivity.u, "onHomePressed  ");
        if (OcrSession.getInstance().errorListener != null) {
            OcrSession.getInstance().errorListener.onError("200101", "点击手机home键");
        }
        ErrorReporter.getInstance();
        ErrorReporter.eventReporter.reportEvent(activity, "HomePageBack", "点击手机home键", null);
        activity.finish();
    }

    @Override
    public void onHomeDismissed() {

    }
}
