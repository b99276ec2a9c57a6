/*
 * Home-key listener for the ID card edit screen. It sets the activity's s flag, reports failure
 * 200101 to the session error listener if one is set, records a HomePageBack analytics event and
 * finishes the activity.
 */
package app.ocr.ui;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.ui.IDCardEditActivity;

import app.device.ErrorReporter;
import app.ocr.core.OcrSession;
import app.ocr.sdk.core.ui.widget.HomeKeyWatcher;

public class IdCardHomePressHandler implements HomeKeyWatcher.Listener {
    public final IDCardEditActivity activity;

    public IdCardHomePressHandler(IDCardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHomePressed() {
        // Here s is set before the listener callback, whereas the cancel click sets it after.
        activity.s = true;
        WLogger.w(IDCardEditActivity.t, "onHomePressed  ");
        if (OcrSession.getInstance().errorListener != null) {
            OcrSession.getInstance().errorListener.onFailure("200101", "点击手机home键");
        }
        ErrorReporter.getInstance();
        ErrorReporter.analytics.trackEvent(activity, "HomePageBack", "点击手机home键", null);
        activity.finish();
    }

    /**
     * A home-key dismissal takes no action on this screen.
     */
    @Override
    public void onHomeDismissed() {
        // Do nothing
    }
}
