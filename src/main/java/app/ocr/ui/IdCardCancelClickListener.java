/*
 * Cancel click on the ID card edit screen. It reports failure 200101 to the session-wide error
 * listener when one is set, sets the activity's s flag, records a HomePageBack analytics event and
 * finishes the activity.
 */
package app.ocr.ui;

import android.view.View;

import com.tencent.cloud.huiyansdkocr.ui.IDCardEditActivity;

import app.device.ErrorReporter;
import app.ocr.core.OcrSession;

public class IdCardCancelClickListener implements View.OnClickListener {
    public final IDCardEditActivity activity;

    public IdCardCancelClickListener(IDCardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (OcrSession.getInstance().errorListener != null) {
            OcrSession.getInstance().errorListener.onFailure("200101", "用户取消操作");
        }
        // s is set before finish() is called, so it is already true while the activity is
        // finishing.
        activity.s = true;
        ErrorReporter.getInstance();
        ErrorReporter.analytics.trackEvent(activity, "HomePageBack", "clickReturn", null);
        activity.finish();
    }
}
