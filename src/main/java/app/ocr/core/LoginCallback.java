/*
 * Handles the response to the login request and turns it into at most one call on the session's
 * OcrCallback plus one reported event. An encrypted enMsg is decrypted with the key given at
 * construction. Code "0" copies optional fields into the OcrSession and the static request Param,
 * then calls onClose. Every other outcome calls onError with a code and message. A missing
 * callback only suppresses that call; the event is still reported.
 */
package app.ocr.core;

import android.content.Context;
import android.text.TextUtils;

import app.device.AesCipher;
import app.device.ErrorReporter;
import app.text.log.TextLogUtils;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;
import com.tencent.cloud.huiyansdkocr.net.LoginRequestEn;
import com.tencent.cloud.huiyansdkocr.net.Param;

import java.io.IOException;
import java.util.Objects;

public class LoginCallback implements WeReq.Callback {
    /**
     * Session whose callback is notified and whose fields receive the login result.
     */
    public final OcrSession appState;
    /**
     * Passed to every ErrorReporter event.
     */
    public final Context context;
    /**
     * Key handed to AesCipher to decrypt enMsg.
     */
    public final String key;

    public LoginCallback(OcrSession ocrSession, Context context, String str) {
        this.appState = ocrSession;
        this.context = context;
        this.key = str;
    }

    /**
     * onStart and onFinish do nothing.
     */
    @Override // com.tencent.cloud.huiyansdkface.wehttp2.WeReq.Callback
    public void onStart(WeReq weReq) {
    }

    @Override // com.tencent.cloud.huiyansdkface.wehttp2.WeReq.Callback
    public void onSuccess(WeReq weReq, Object obj) {
        LoginRequestEn.LoginRequestEnResponse loginRequestEnResponse = (LoginRequestEn.LoginRequestEnResponse) obj;
        if (loginRequestEnResponse != null) {
            if (!TextUtils.isEmpty(loginRequestEnResponse.enMsg)) {
                String str = loginRequestEnResponse.enMsg;
                // The encrypted payload is logged before decryption.
                TextLogUtils.logWLoggerDebug("enMsg", str, "WbCloudOcrSDK");
                LoginRequestEn.Result result;
                // Only decryption sits in this try, so exceptions raised later in onSuccess are
                // not reported as a decrypt failure.
                try {
                    result = AesCipher.getInstance().decrypt(str, LoginRequestEn.Result.class, this.key);
                } catch (Exception e) {
                    e.printStackTrace();
                    // When decryption fails, the callback gets 300101 first. The event is reported
                    // afterwards with the response code, message and exception text.
                    OcrSession.OcrCallback ocrCallback = this.appState.callback;
                    if (ocrCallback != null) {
                        ocrCallback.onError("300101", "不合法请求(300102)");
                    }
                    ErrorReporter errorReporter = ErrorReporter.getInstance();
                    Context context = this.context;
                    StringBuilder newBuilderOf = TextLogUtils.newBuilderOf("code=");
                    newBuilderOf.append(loginRequestEnResponse.code);
                    newBuilderOf.append(",msg=");
                    newBuilderOf.append(loginRequestEnResponse.msg);
                    newBuilderOf.append(",exception=");
                    newBuilderOf.append(e.toString());
                    ErrorReporter errorReporter2 = ErrorReporter.reporter;
                    String sb = newBuilderOf.toString();
                    Objects.requireNonNull(errorReporter);
                    errorReporter2.report(context, "SSOLoginDecryptFailed", sb, null);
                    return;
                }
                // A null decrypted result is handled below like a failed decryption.
                if (result != null) {
                    String str2 = result.code;
                    // Server code "0" means success; anything else, including a null code, takes
                    // the failure path.
                    if ("0".equals(str2)) {
                        WLogger.d("WbCloudOcrSDK", "loginResult=" + result.toString());
                        Objects.requireNonNull(ErrorReporter.getInstance());
                        ErrorReporter.reporter.report(this.context, "SSOLoginSucceed", null, null);
                        // Each field is copied only when present, so an absent field leaves the
                        // earlier session or Param value in place.
                        String str3 = result.needAuth;
                        if (str3 != null) {
                            this.appState.guideMode = str3;
                        }
                        String str4 = result.protocolCorpName;
                        if (str4 != null) {
                            this.appState.extraParams = str4;
                        }
                        String str5 = result.authProtocolVersion;
                        if (str5 != null) {
                            // authProtocolVersion is stored in the session's pendingMessage field.
                            this.appState.pendingMessage = str5;
                        }
                        String str6 = result.csrfToken;
                        if (str6 != null) {
                            // csrfToken and bizSeqNo are stored on Param through its static
                            // setters.
                            Param.setCsrfToken(str6);
                        }
                        String str7 = result.bizSeqNo;
                        if (str7 != null) {
                            Param.setBizeSeqNo(str7);
                        }
                        OcrSession.OcrCallback ocrCallback2 = this.appState.callback;
                        if (ocrCallback2 != null) {
                            // onClose is the only success signal; no login data is passed to the
                            // callback.
                            ocrCallback2.onClose();
                            return;
                        }
                        return;
                    }
                    // When the server rejects the login, the event carries its code and message.
                    ErrorReporter errorReporter3 = ErrorReporter.getInstance();
                    Context context2 = this.context;
                    String sb2 = TextLogUtils.appendRequired(TextLogUtils.buildTriple("code=", str2, ",msg="), result.msg, errorReporter3);
                    ErrorReporter.reporter.report(context2, "SSOLoginFailed", sb2, null);
                    // An empty server code becomes -10000 with a fixed message; otherwise the
                    // server's code and msg go to the callback unchanged.
                    if (TextUtils.isEmpty(str2)) {
                        OcrSession.OcrCallback ocrCallback3 = this.appState.callback;
                        if (ocrCallback3 != null) {
                            ocrCallback3.onError("-10000", "login enMsg code null");
                            return;
                        }
                        return;
                    }
                    OcrSession.OcrCallback ocrCallback4 = this.appState.callback;
                    if (ocrCallback4 != null) {
                        ocrCallback4.onError(str2, result.msg);
                        return;
                    }
                    return;
                }
                // When decryption returns null, the callback gets the same 300101 result as for a
                // thrown decryption error, and the event notes that the result was null.
                WLogger.w("WbCloudOcrSDK", "csrfToken is null!");
                OcrSession.OcrCallback ocrCallback5 = this.appState.callback;
                if (ocrCallback5 != null) {
                    ocrCallback5.onError("300101", "不合法请求(300102)");
                }
                ErrorReporter errorReporter5 = ErrorReporter.getInstance();
                Context context3 = this.context;
                StringBuilder newBuilderOf2 = TextLogUtils.newBuilderOf("code=");
                newBuilderOf2.append(loginRequestEnResponse.code);
                newBuilderOf2.append(",msg=");
                newBuilderOf2.append(loginRequestEnResponse.msg);
                newBuilderOf2.append(",decry result is null");
                ErrorReporter errorReporter6 = ErrorReporter.reporter;
                String sb4 = newBuilderOf2.toString();
                Objects.requireNonNull(errorReporter5);
                errorReporter6.report(context3, "SSOLoginDecryptFailed", sb4, null);
                return;
            }
            // With no encrypted payload, the callback gets 300101 with a message that wraps the
            // response code.
            OcrSession.OcrCallback ocrCallback6 = this.appState.callback;
            if (ocrCallback6 != null) {
                StringBuilder newBuilderOf3 = TextLogUtils.newBuilderOf("不合法请求(");
                newBuilderOf3.append(loginRequestEnResponse.code);
                newBuilderOf3.append(")");
                ocrCallback6.onError("300101", newBuilderOf3.toString());
            }
            ErrorReporter errorReporter7 = ErrorReporter.getInstance();
            Context context4 = this.context;
            StringBuilder newBuilderOf4 = TextLogUtils.newBuilderOf("code=");
            newBuilderOf4.append(loginRequestEnResponse.code);
            newBuilderOf4.append(",msg=");
            newBuilderOf4.append(loginRequestEnResponse.msg);
            newBuilderOf4.append(",enMsg null");
            ErrorReporter errorReporter8 = ErrorReporter.reporter;
            String sb6 = newBuilderOf4.toString();
            Objects.requireNonNull(errorReporter7);
            errorReporter8.report(context4, "SSOLoginDecryptFailed", sb6, null);
            return;
        }
        // A null response body sends -10000 to the callback and reports an SSOLoginFailed event.
        OcrSession.OcrCallback ocrCallback7 = this.appState.callback;
        if (ocrCallback7 != null) {
            ocrCallback7.onError("-10000", "login response null");
        }
        ErrorReporter errorReporter9 = ErrorReporter.getInstance();
        Context context5 = this.context;
        Objects.requireNonNull(errorReporter9);
        ErrorReporter.reporter.report(context5, "SSOLoginFailed", "response null", null);
    }

    @Override // com.tencent.cloud.huiyansdkface.wehttp2.WeReq.Callback
    public void onFailed(WeReq weReq, WeReq.ErrType errType, int i, String str, IOException iOException) {
        ErrorReporter errorReporter = ErrorReporter.getInstance();
        Context context = this.context;
        StringBuilder newBuilderOf = TextLogUtils.newBuilderOf("code=");
        newBuilderOf.append(i);
        newBuilderOf.append(",msg=");
        newBuilderOf.append(str);
        ErrorReporter errorReporter2 = ErrorReporter.reporter;
        String sb = newBuilderOf.toString();
        Objects.requireNonNull(errorReporter);
        errorReporter2.report(context, "SSOLoginError", sb, null);
        OcrSession.OcrCallback ocrCallback = this.appState.callback;
        if (ocrCallback != null) {
            ocrCallback.onError("100101", str);
        }
    }

    @Override // com.tencent.cloud.huiyansdkface.wehttp2.WeReq.Callback
    public void onFinish() {
    }
}
