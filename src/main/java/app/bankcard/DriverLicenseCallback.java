/*
 * Receives the result of a driver-license recognition request and turns each outcome into a call
 * on the PreviewDetector that issued it. A response carries an encrypted enMsg, which is decrypted
 * with the key given at construction. A decrypted code "0" goes to handleDriverLicenseResult.
 * Every other outcome writes a status code and message into the OcrSession singleton, reports an
 * event, and calls handleRecognizeResult with a retry value. Only the server-error branch can pass
 * a value other than "0": the server's retry field, or "1" when that field is empty.
 */
package app.bankcard;

import android.text.TextUtils;

import app.device.AesCipher;
import app.device.ErrorReporter;
import app.ocr.core.OcrSession;
import app.text.log.TextLogUtils;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;
import com.tencent.cloud.huiyansdkocr.net.GetDriverLicenseResultEn;
import com.tencent.cloud.huiyansdkocr.net.ResultOfDriverLicense;

import java.io.IOException;
import java.util.Objects;

public class DriverLicenseCallback implements WeReq.Callback {
    /**
     * This is the detector whose responseTime is stamped here and whose static handlers receive
     * the outcome.
     */
    public final PreviewDetector owner;
    /**
     * Key handed to AesCipher to decrypt enMsg.
     */
    public final String key;

    public DriverLicenseCallback(PreviewDetector previewDetector, String str) {
        this.owner = previewDetector;
        this.key = str;
    }

    /**
     * onStart and onFinish do nothing; all handling happens in onSuccess and onFailed.
     */
    @Override // com.tencent.cloud.huiyansdkface.wehttp2.WeReq.Callback
    public void onStart(WeReq weReq) {
    }

    @Override // com.tencent.cloud.huiyansdkface.wehttp2.WeReq.Callback
    public void onSuccess(WeReq weReq, Object obj) {
        GetDriverLicenseResultEn.GetDriverLicenseResultResponseEn getDriverLicenseResultResponseEn = (GetDriverLicenseResultEn.GetDriverLicenseResultResponseEn) obj;
        // The time is stamped before the null check, so a null response also records when it
        // arrived.
        this.owner.responseTime = System.currentTimeMillis();
        if (getDriverLicenseResultResponseEn != null) {
            this.owner.responseTime = System.currentTimeMillis();
            // Logs the elapsed time since owner.requestStartTime; if that was 1200 and the
            // response arrives at 1500, 300 is logged.
            WLogger.d(PreviewDetector.TAG, "网络返回数据时刻耗时：" + (this.owner.responseTime - this.owner.requestStartTime));
            if (!TextUtils.isEmpty(getDriverLicenseResultResponseEn.enMsg)) {
                WLogger.d(PreviewDetector.TAG, "getDriverLicenseInfoEn Result begin");
                String str = getDriverLicenseResultResponseEn.enMsg;
                boolean z = true;
                try {
                    // A decryption error lands in the catch below. So does a null result, because
                    // its fields are read right after inside this try and that throws. Both are
                    // handled as a decrypt failure.
                    ResultOfDriverLicense resultOfDriverLicense = AesCipher.getInstance().decrypt(str, ResultOfDriverLicense.class, this.key);
                    WLogger.d(PreviewDetector.TAG, "getDriverLicenseInfoEn result=" + resultOfDriverLicense.address);
                    if ("0".equals(resultOfDriverLicense.code)) {
                        Objects.requireNonNull(ErrorReporter.getInstance());
                        ErrorReporter.reporter.report(null, "RecognizeSucceed", null, null);
                        PreviewDetector.handleDriverLicenseResult(this.owner, resultOfDriverLicense);
                        return;
                    }
                    WLogger.d(PreviewDetector.TAG, "getDriverLicenseInfoEn.code is " + resultOfDriverLicense.code);
                    WLogger.d(PreviewDetector.TAG, "getDriverLicenseInfoEn result is null");
                    // An empty server code is replaced by -30000 with a fixed message; otherwise
                    // the server's own code and msg are kept.
                    if (TextUtils.isEmpty(resultOfDriverLicense.code)) {
                        OcrSession.getInstance().statusText = "-30000";
                        OcrSession.getInstance().extraInfo = "driver enMsg code null";
                    } else {
                        OcrSession.getInstance().statusText = resultOfDriverLicense.code;
                        OcrSession.getInstance().extraInfo = resultOfDriverLicense.msg;
                    }


                    // The report text is built from the session fields, so they must be set before
                    // this point.
                    ErrorReporter errorReporter = ErrorReporter.getInstance();
                    StringBuilder newBuilderOf = TextLogUtils.newBuilderOf("code=");
                    newBuilderOf.append(OcrSession.getInstance().statusText);
                    newBuilderOf.append(" msg=");
                    newBuilderOf.append(OcrSession.getInstance().extraInfo);

                    ErrorReporter errorReporter2 = ErrorReporter.reporter;
                    String sb = newBuilderOf.toString();
                    Objects.requireNonNull(errorReporter);
                    errorReporter2.report(null, "RecognizeFailed", sb, null);

                    // Computes the retry value: an empty retry field yields "1", and any other
                    // value is passed through unchanged, so a retry of "0" gives "0".
                    if (TextUtils.isEmpty(resultOfDriverLicense.retry)) {
                        z = false;
                    }
                    PreviewDetector previewDetector = this.owner;
                    String str2 = "1";
                    if (z) {
                        str2 = resultOfDriverLicense.retry;
                    }
                    PreviewDetector.handleRecognizeResult(previewDetector, str2);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    OcrSession.getInstance().statusText = "300101";
                    OcrSession.getInstance().extraInfo = "不合法请求(300102)";

                    ErrorReporter errorReporter3 = ErrorReporter.getInstance();
                    StringBuilder newBuilderOf2 = TextLogUtils.newBuilderOf("code=");
                    newBuilderOf2.append(OcrSession.getInstance().statusText);
                    newBuilderOf2.append(" msg=");
                    newBuilderOf2.append(OcrSession.getInstance().extraInfo);

                    ErrorReporter errorReporter4 = ErrorReporter.reporter;
                    String sb2 = newBuilderOf2.toString();
                    Objects.requireNonNull(errorReporter3);
                    errorReporter4.report(null, "RecognizeDecryptFailed", sb2, null);

                    PreviewDetector.handleRecognizeResult(this.owner, "0");
                    return;
                }
            } else {
                // With no encrypted payload, the status is 300101, the message is built around the
                // response's own code, and the case is reported as a decrypt failure.
                WLogger.d(PreviewDetector.TAG, "getDriverLicenseInfoEn.enMsg is null");
                OcrSession.getInstance().statusText = "300101";
                OcrSession.getInstance().extraInfo = TextLogUtils.appendTwo(TextLogUtils.newBuilderOf("不合法请求("), getDriverLicenseResultResponseEn.code, ")");
                ErrorReporter errorReporter5 = ErrorReporter.getInstance();
                StringBuilder newBuilderOf3 = TextLogUtils.newBuilderOf("code=");
                newBuilderOf3.append(OcrSession.getInstance().statusText);
                newBuilderOf3.append(" msg=");
                newBuilderOf3.append(OcrSession.getInstance().extraInfo);

                ErrorReporter errorReporter6 = ErrorReporter.reporter;
                String sb3 = newBuilderOf3.toString();
                Objects.requireNonNull(errorReporter5);
                errorReporter6.report(null, "RecognizeDecryptFailed", sb3, null);

                PreviewDetector.handleRecognizeResult(this.owner, "0");
                return;
            }
        } else {
            // A null response body is treated like a decrypt failure, with status -30000.
            OcrSession.getInstance().statusText = "-30000";
            OcrSession.getInstance().extraInfo = "driver response null";
            WLogger.i(PreviewDetector.TAG, "内部服务异常");

            ErrorReporter errorReporter7 = ErrorReporter.getInstance();
            StringBuilder newBuilderOf4 = TextLogUtils.newBuilderOf("code=");
            newBuilderOf4.append(OcrSession.getInstance().statusText);
            newBuilderOf4.append(" msg=");
            newBuilderOf4.append(OcrSession.getInstance().extraInfo);

            ErrorReporter errorReporter8 = ErrorReporter.reporter;
            String sb5 = newBuilderOf4.toString();
            Objects.requireNonNull(errorReporter7);
            errorReporter8.report(null, "RecognizeDecryptFailed", sb5, null);

            PreviewDetector.handleRecognizeResult(this.owner, "0");
        }
    }

    @Override // com.tencent.cloud.huiyansdkface.wehttp2.WeReq.Callback
    public void onFailed(WeReq weReq, WeReq.ErrType errType, int i, String str, IOException iOException) {
        ErrorReporter errorReporter = ErrorReporter.getInstance();
        StringBuilder outline = TextLogUtils.buildMixed("code=", i, " msg=", str, " errType=");
        outline.append(errType);

        ErrorReporter errorReporter2 = ErrorReporter.reporter;
        String sb = outline.toString();
        Objects.requireNonNull(errorReporter);
        errorReporter2.report(null, "RecognizeError", sb, null);

        this.owner.responseTime = System.currentTimeMillis();
        OcrSession.getInstance().statusText = "100101";
        OcrSession.getInstance().extraInfo = "网络出小差啦";
        WLogger.i(PreviewDetector.TAG, "user no net！" + str);
        PreviewDetector.handleRecognizeResult(this.owner, "0");
    }

    @Override // com.tencent.cloud.huiyansdkface.wehttp2.WeReq.Callback
    public void onFinish() {
    }
}
