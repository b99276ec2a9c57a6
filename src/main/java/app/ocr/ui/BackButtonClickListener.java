/*
 * Click handler for the capture activity. On each click it records a RecognizePageBack analytics
 * event tagged clickReturnButton, then calls the activity's d() method.
 */
package app.ocr.ui;

import android.view.View;

import app.device.ErrorReporter;

import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;

public class BackButtonClickListener implements View.OnClickListener {
    public final CaptureActivity activity;

    public BackButtonClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ErrorReporter.getInstance();
        ErrorReporter.analytics.trackEvent(activity, "RecognizePageBack", "clickReturnButton", null);
        activity.d();
    }
}
