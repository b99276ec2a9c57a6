/*
 * Handles the tap on the authorization page's agree button. It logs and reports the click, starts
 * an asynchronous upload of the authorization record, then picks the next screen from the
 * session's OCR type and replaces the guide page with it. Only AuthUploadCallback sees the
 * upload's outcome, and navigation does not wait for it.
 */
package app.ocr.ui;

import android.content.Intent;
import android.view.View;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.net.AuthUploadRequest;
import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;
import com.tencent.cloud.huiyansdkocr.ui.IDCardEditActivity;
import com.tencent.cloud.huiyansdkocr.ui.OcrGuideActivity;
import com.tencent.cloud.huiyansdkocr.ui.VehicleLicenseActivity;

import app.ocr.core.OcrSession;
import app.device.ErrorReporter;

public class AuthAgreeClickListener implements View.OnClickListener {
    public final OcrGuideActivity activity;

    public AuthAgreeClickListener(OcrGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WLogger.d(OcrGuideActivity.h, "user agreed protocal!");
        ErrorReporter.getInstance();
        ErrorReporter.eventReporter.reportEvent(activity, "AuthPageAgreeButtonClicked", null, null);
        WLogger.d(OcrGuideActivity.h, "uploadAuthInfo");
        // The request is queued and this method carries on at once, so the next page opens whether
        // or not the upload later succeeds.
        AuthUploadRequest.requestExec(OcrSession.getInstance().getHttpClient(), "api/auth/upload?version=1.0.0",
                new AuthUploadCallback(activity));

        //根据识别类型进入对应页面
        Intent intent = null;
        OcrSession.OcrType ocrType = OcrSession.getInstance().ocrType;
        // Each branch maps one OCR type to a target screen. For the capture screen, the boolean
        // extra "ShouldFront" names the side to shoot: front-side types pass true and back-side
        // types pass false. Bank card and driver licence types pass no extra.
        if (OcrSession.OcrType.WBOCRSDKTypeNormal.equals(ocrType)) {
            intent = new Intent(activity.getApplicationContext(), IDCardEditActivity.class);
        } else if (OcrSession.OcrType.WBOCRSDKTypeFrontSide.equals(ocrType)) {
            intent = new Intent(activity.getApplicationContext(), CaptureActivity.class);
            intent.putExtra("ShouldFront", true);
        } else if (OcrSession.OcrType.WBOCRSDKTypeBackSide.equals(ocrType)) {
            intent = new Intent(activity.getApplicationContext(), CaptureActivity.class);
            intent.putExtra("ShouldFront", false);
        } else if (OcrSession.OcrType.WBOCRSDKTypeBankSide.equals(ocrType)
                || OcrSession.OcrType.WBOCRSDKTypeDriverLicenseSide.equals(ocrType)) {
            intent = new Intent(activity.getApplicationContext(), CaptureActivity.class);
        } else if (OcrSession.OcrType.WBOCRSDKTypeVehicleLicenseNormal.equals(ocrType)) {
            intent = new Intent(activity.getApplicationContext(), VehicleLicenseActivity.class);
        } else if (OcrSession.OcrType.WBOCRSDKTypeVehicleLicenseFrontSide.equals(ocrType)) {
            intent = new Intent(activity.getApplicationContext(), CaptureActivity.class);
            intent.putExtra("ShouldFront", true);
        } else if (OcrSession.OcrType.WBOCRSDKTypeVehicleLicenseBackSide.equals(ocrType)) {
            intent = new Intent(activity.getApplicationContext(), CaptureActivity.class);
            intent.putExtra("ShouldFront", false);
        }
        // The flag g is set on the guide activity before it starts the next page and finishes.
        activity.g = true;
        activity.startActivity(intent);
        // Passing zero for both animations switches pages with no transition.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
