/*
 * Receives the result of the authorization upload started from the agree button and only writes it
 * to the log. Success gives a debug line and failure gives an error line with the server message;
 * the start and finish hooks do nothing.
 */
package app.ocr.ui;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;
import com.tencent.cloud.huiyansdkocr.net.AuthUploadRequest;
import com.tencent.cloud.huiyansdkocr.ui.OcrGuideActivity;

import java.io.IOException;

public class AuthUploadCallback implements WeReq.Callback<AuthUploadRequest.AuthUploadResponse> {
    public AuthUploadCallback(OcrGuideActivity activity){}
    @Override
    public void onStart(WeReq we) {

    }

    @Override
    public void onSuccess(WeReq we, AuthUploadRequest.AuthUploadResponse result) {
        WLogger.d(OcrGuideActivity.h, "upload auth success!");
    }

    @Override
    public void onFailed(WeReq we, WeReq.ErrType errType, int code, String msg, IOException e) {
        WLogger.e(OcrGuideActivity.h, "upload auth failed!" + msg);
    }

    @Override
    public void onFinish() {

    }
}
