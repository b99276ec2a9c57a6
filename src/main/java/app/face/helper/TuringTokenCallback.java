/*
 * Handles the outcome of a SendTuringCamToken request by writing a debug log on success and an
 * error log on failure, both under the TuringFaceHelper tag.
 */
package app.face.helper;

import com.tencent.cloud.huiyansdkface.facelight.net.SendTuringCamToken;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;

import java.io.IOException;

public class TuringTokenCallback implements WeReq.Callback {

    @Override
    public void onSuccess(WeReq wereq, Object obj) {
        SendTuringCamToken.TuringCamTokenResponse response = (SendTuringCamToken.TuringCamTokenResponse) obj;
        WLogger.d("TuringFaceHelper", "SendTuringCamToken onSuccess");
    }

    @Override
    public void onStart(WeReq wereq) {
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailed(WeReq wereq, WeReq.ErrType errType, int errCode, String errString, IOException e) {
        // The failure log joins the error type, numeric code and error text into one line, and the
        // IOException is not included.
        WLogger.e("TuringFaceHelper", "SendTuringCamToken onFailed:" + errType + ",code=" + errCode + ("s=" + errString));
    }

    public TuringTokenCallback(TuringFaceHelper listener) {
    }
}
