/*
 * Handles the reply to a bank card recognition request. The encrypted enMsg is decrypted with the
 * AES key given at construction, and a card number is either accepted at once or held back until
 * it is confirmed. The outcome goes into the shared OcrSession as statusText and extraInfo before
 * control returns to PreviewDetector. Accepted results go to handleBankCardResult, a failed code
 * goes to handleRecognizeResult with the server's retry value, and every other failure, including
 * network errors, reaches handleRecognizeResult with "0".
 */
package app.bankcard;

import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;
import com.tencent.cloud.huiyansdkocr.net.EXBankCardResult;
import com.tencent.cloud.huiyansdkocr.net.GetBankCardResultEn;
import com.tencent.cloud.huiyansdkocr.net.ResultOfBank;

import app.device.AesCipher;
import app.device.ErrorReporter;
import app.ocr.core.OcrSession;

import java.io.IOException;

public class BankCardCallback implements WeReq.Callback {
    /**
     * Shared with PreviewDetector. This callback writes responseTime, sets canProcessFrame when it
     * wants another frame, and keeps the unconfirmed card number in bankResultCache.
     */
    public final PreviewDetector recognizer;
    /**
     * Key string passed to AesCipher.decrypt. Its bytes become the AES key, so it must be 16, 24
     * or 32 bytes long; otherwise decryption throws and the catch below reports a decrypt failure.
     */
    public final String aesKey;

    public BankCardCallback(PreviewDetector recognizer, String aesKey) {
        this.recognizer = recognizer;
        this.aesKey = aesKey;
    }

    @Override
    public void onStart(WeReq request) {
    }

    @Override
    public void onSuccess(WeReq what, Object response) {
        GetBankCardResultEn.GetBankCardResultEnResponse bankResObj =
            (GetBankCardResultEn.GetBankCardResultEnResponse) response;
        // Stamped before any check, so the time is recorded even for null or undecryptable
        // replies.
        this.recognizer.responseTime = System.currentTimeMillis();
        WLogger.d(PreviewDetector.TAG, "GetBankCardResultEn onSuccess");
        if (bankResObj != null) {
            if (!TextUtils.isEmpty(bankResObj.enMsg)) {
                WLogger.d(PreviewDetector.TAG, "GetBankCardResultEn Result begin");
                String encryptData = bankResObj.enMsg;
                try {
                    ResultOfBank result = AesCipher.getInstance().decrypt(
                        encryptData, ResultOfBank.class, this.aesKey);
                    WLogger.d(PreviewDetector.TAG, "GetBankCardResultEn result=" + result.bankcardNo);
                    // Only code "0" counts as success; any other value, including null, takes the
                    // failure branch.
                    if ("0".equals(result.code)) {
                        ErrorReporter.getInstance();
                        ErrorReporter.service.trackEvent(null, "RecognizeSucceed", null, null);
                        WLogger.d(PreviewDetector.TAG, "卡号 is " + result.bankcardNo);
                        // 卡号长度不合法时，需连续两次识别出同一卡号才采用
                        String id = result.bankcardNo;
                        // Example: a 16 or 19 digit number is taken at once, while a 15 digit or
                        // empty number goes through the confirmation cache instead.
                        if (!TextUtils.isEmpty(id) && (id.length() == 16 || id.length() == 19)) {
                            OcrSession.getInstance().statusText = result.code;
                            OcrSession.getInstance().extraInfo = result.msg;
                        } else {
                            // First short result: the number is remembered and another frame is
                            // requested, returning without calling handleRecognizeResult.
                            if (recognizer.bankResultCache == null) {
                                recognizer.bankResultCache = new EXBankCardResult();
                                recognizer.bankResultCache.bankcardNo = result.bankcardNo;
                                recognizer.canProcessFrame = true;
                                return;
                            }

                            // A different short number replaces the cached one and waits again.
                            // Only the same number on two consecutive replies, for example 15
                            // digits read twice, is accepted, and the cache is not cleared here
                            // afterwards.
                            if (!TextUtils.equals(recognizer.bankResultCache.bankcardNo, result.bankcardNo)) {
                                recognizer.bankResultCache.bankcardNo = result.bankcardNo;
                                recognizer.canProcessFrame = true;
                                return;
                            } else {
                                OcrSession.getInstance().statusText = result.code;
                                OcrSession.getInstance().extraInfo = result.msg;
                            }
                        }


                        // Accepted results return here, so the trailing handleRecognizeResult(…,
                        // "0") does not run for them.
                        PreviewDetector.handleBankCardResult(this.recognizer, result);
                        return;

                    } else {
                        WLogger.d(PreviewDetector.TAG, "GetBankCardResultEn.code is " + result.code);
                        WLogger.d(PreviewDetector.TAG, "GetBankCardResultEn result is null");
                        // An empty code gets status -30000, so the reported event always carries a
                        // code.
                        if(TextUtils.isEmpty(result.code)){
                            OcrSession.getInstance().statusText = "-30000";
                            OcrSession.getInstance().extraInfo = "bankcard enMsg code null";
                        }else {
                            OcrSession.getInstance().statusText = result.code;
                            OcrSession.getInstance().extraInfo = result.msg;
                        }
                        ErrorReporter.getInstance();
                        ErrorReporter.service.trackEvent(null,"RecognizeFailed","code=" + OcrSession.getInstance().statusText + " msg=" + OcrSession.getInstance().extraInfo,null);
                        String retry;
                        if (!TextUtils.isEmpty(result.retry)) {
                            retry = result.retry;
                        } else {
                            WLogger.d(PreviewDetector.TAG, "onFinish result.retry ----");
                            // A missing retry value defaults to "1", unlike the transport and
                            // decrypt failures, which pass "0".
                            retry = "1";
                        }
                        PreviewDetector.handleRecognizeResult(this.recognizer, retry);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    OcrSession.getInstance().statusText = "300101";
                    OcrSession.getInstance().extraInfo = "不合法请求(300102)";
                    ErrorReporter.getInstance();
                    ErrorReporter.service.trackEvent(null,"RecognizeDecryptFailed","code=" + OcrSession.getInstance().statusText + " msg=" + OcrSession.getInstance().extraInfo,null);
                }
            } else {
                WLogger.d(PreviewDetector.TAG, "GetBankCardResultEn.enMsg is null");
                OcrSession.getInstance().statusText = "300101";
                OcrSession.getInstance().extraInfo = "不合法请求(" + bankResObj.code + ")";
                ErrorReporter.getInstance();
                ErrorReporter.service.trackEvent(null,"RecognizeDecryptFailed","code=" + OcrSession.getInstance().statusText + " msg=" + OcrSession.getInstance().extraInfo,null);
            }


        } else {
            OcrSession.getInstance().statusText = "-30000";
            OcrSession.getInstance().extraInfo = "bankcard response null";
            WLogger.i(PreviewDetector.TAG, "GetBankCardResultEn is null！");
            ErrorReporter.getInstance();
            ErrorReporter.service.trackEvent(null,"RecognizeDecryptFailed","code=" + OcrSession.getInstance().statusText + " msg=" + OcrSession.getInstance().extraInfo,null);
        }
        // Reached only from the decrypt-failure, empty-enMsg and null-response paths; every other
        // path has already returned.
        PreviewDetector.handleRecognizeResult(this.recognizer, "0");
    }

    @Override
    public void onFailed(
        WeReq what, WeReq.ErrType errType, int errorCode, String errorMsg, IOException t) {
        ErrorReporter.getInstance();
        ErrorReporter.service.trackEvent(null,"RecognizeError","code=" + errorCode + " msg=" + errorMsg + " errType=" + errType,null);
        WLogger.d(PreviewDetector.TAG, "onFinish onFailed");
        this.recognizer.responseTime = System.currentTimeMillis();
        // Transport failures use status 100101 and, like the decrypt failures, pass "0" as the
        // retry value.
        OcrSession.getInstance().statusText = "100101";
        OcrSession.getInstance().extraInfo = "网络出小差啦";
        WLogger.i(PreviewDetector.TAG, "user no net！" + errorMsg);
        PreviewDetector.handleRecognizeResult(this.recognizer, "0");
    }

    @Override
    public void onFinish() {
    }

}
