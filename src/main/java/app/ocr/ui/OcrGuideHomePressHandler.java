/*
 * Home-key listener for the guide screen that acts like its back button. It sets the g flag,
 * reports 200100 through the b object's error listener if one exists, records an AuthPageBack
 * analytics event and finishes the activity.
 */
package app.ocr.ui;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.ui.OcrGuideActivity;

import app.device.ErrorReporter;
import app.ocr.core.OcrSession;
import app.ocr.sdk.core.ui.widget.HomeKeyWatcher;

public class OcrGuideHomePressHandler implements HomeKeyWatcher.Listener {
    public final OcrGuideActivity activity;

    public OcrGuideHomePressHandler(OcrGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHomePressed() {
        WLogger.e(OcrGuideActivity.h, "onHomePressed");
        activity.g = true;
        OcrSession.ErrorListener errorListener = activity.b.errorListener;
        if (errorListener != null) {
            errorListener.onFailure("200100", "手机home键：用户授权中取消");
        }
        ErrorReporter.getInstance();
        ErrorReporter.analytics.trackEvent(activity, "AuthPageBack", "点击了手机home键", null);
        activity.finish();
    }

    /**
     * Dismissal leaves the guide screen as it is.
     */
    @Override
    public void onHomeDismissed() {
        // 未做处理
    }
}
