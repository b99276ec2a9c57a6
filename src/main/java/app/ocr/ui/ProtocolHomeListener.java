/*
 * Reacts to the Home key on the protocol detail page. It sets e, reports the back event, and
 * closes the page. If an error listener is set, it also tells the session's listener that the user
 * cancelled during authorization, with code 200100.
 */
package app.ocr.ui;

import com.tencent.cloud.huiyansdkocr.ui.OcrProtocalActivity;

import app.ocr.core.OcrSession;
import app.device.ErrorReporter;
import app.ocr.ui.widget.home.OnHomeKeyListener;

public class ProtocolHomeListener implements OnHomeKeyListener {
    public final OcrProtocalActivity activity;
    public ProtocolHomeListener(OcrProtocalActivity activity){
        this.activity = activity;
    }
    @Override
    public void onHomePressed() {
        activity.e = true;
        ErrorReporter.getInstance();
        ErrorReporter.eventReporter.reportEvent(activity, "AuthDetailPageBack", "点击home键返回", null);
        if(OcrSession.getInstance().errorListener != null) {
            OcrSession.getInstance().errorListener.onError("200100", "手机home键：用户授权中取消");
        }
        activity.finish();
    }

    @Override
    public void onHomeDismissed() {

    }
}
