/*
 * Handles the top-left return button on the protocol detail page. While c reports it can go back,
 * each tap only steps c back one page. Once it cannot, the tap sets e, reports the back event and
 * closes the activity.
 */
package app.ocr.ui;

import android.view.View;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.ui.OcrProtocalActivity;

import app.device.ErrorReporter;

public class ProtocolReturnClickListener implements View.OnClickListener {
    public final OcrProtocalActivity activity;
    public ProtocolReturnClickListener(OcrProtocalActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.c.canGoBack()) {
            WLogger.d(OcrProtocalActivity.f_3, "左上角返回键，回到上一页");
            activity.c.goBack();
        } else {
            WLogger.d(OcrProtocalActivity.f_3, "左上角返回键，无上一页，退出授权sdk");
            activity.e = true;
            ErrorReporter.getInstance();
            ErrorReporter.eventReporter.reportEvent(activity, "AuthDetailPageBack", "clickReturnButton", null);
            activity.finish();
        }
    }
}
