/*
 * Home-key listener for the capture activity. On a press it sets the activity's A flag, records an
 * analytics event, and reports failure code 200101 to the activity's w listener if one is set. It
 * then finishes the activity.
 */
package app.ocr.ui;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;

import app.device.ErrorReporter;
import app.ocr.sdk.core.ui.widget.HomeKeyWatcher;

public class HomePressHandler implements HomeKeyWatcher.Listener {
    public final CaptureActivity activity;

    public HomePressHandler(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHomePressed() {
        WLogger.w("CaptureActivity", "onHomePressed  ");
        activity.A = true;
        ErrorReporter.getInstance();
        ErrorReporter.analytics.trackEvent(activity, "RecognizePageBack", "点击home键", null);
        // When w is null no failure is reported, but the activity still finishes.
        if (activity.w != null) {
            activity.w.onFailure("200101", "手机home键：用户取消操作");
        }
        activity.finish();
    }

    /**
     * Dismissal of the home key is ignored.
     */
    @Override
    public void onHomeDismissed() {
        // Do nothing
    }
}
