/*
 * Top-left back click on the guide screen. It sets the activity's g flag, reports failure 200100
 * through the error listener held by the activity's b object, records an AuthPageBack analytics
 * event and finishes the activity.
 */
package app.ocr.ui;

import android.view.View;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkocr.ui.OcrGuideActivity;

import app.device.ErrorReporter;
import app.ocr.core.OcrSession;

public class OcrGuideBackClickListener implements View.OnClickListener {
    public final OcrGuideActivity activity;

    public OcrGuideBackClickListener(OcrGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.g = true;
        WLogger.d(OcrGuideActivity.h, "左上角返回键，无上一页，退出授权sdk");
        // The listener is read from the activity's b field, not from OcrSession.getInstance(). A
        // null listener skips only the callback, not the finish.
        OcrSession.ErrorListener errorListener = activity.b.errorListener;
        if (errorListener != null) {
            WLogger.d(OcrGuideActivity.h, "回调，退出授权sdk");
            errorListener.onFailure("200100", "左上角返回键：用户授权中取消");
        }
        ErrorReporter.getInstance();
        ErrorReporter.analytics.trackEvent(activity, "AuthPageBack", "clickReturnButton", null);
        activity.finish();
    }
}
