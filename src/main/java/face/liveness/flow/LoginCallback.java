/*
 * Handles the login response. It decrypts the enMsg payload with decryptKey, checks the result
 * code and the required fields, copies server settings into the control's verifyParams, and sets
 * isLoginOk before trying to start verification. Each failure logs a warning and calls
 * reportLoginFail, which clears isInit and notifies the developer. Network failures are handled
 * separately in onFailed under their own error domain. The control and context are shared with the
 * CDN callbacks, and verification starts only when both sides are ready.
 */
package face.liveness.flow;

import android.content.Context;
import android.text.TextUtils;

import app.text.log.TextLogUtils;
import com.tencent.cloud.huiyansdkface.facelight.net.LoginRequest;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;

import face.liveness.core.AuthSdk;
import face.liveness.crypto.CryptoUtil;
import face.liveness.error.FaceErrorInfo;

import java.io.IOException;
import java.util.Objects;
import java.util.Properties;

public class LoginCallback implements WeReq.Callback {

    private static final String TAG = "WbFaceVerifyControl";

    public final FaceVerifyControl control;
    public final Context context;
    /**
     * decryptKey decrypts enMsg; encKey is used only to tag the decrypt-failure report.
     */
    public final String decryptKey;
    public final String encKey;

    public LoginCallback(FaceVerifyControl control, Context context, String decryptKey, String encKey) {
        this.control = control;
        this.context = context;
        this.decryptKey = decryptKey;
        this.encKey = encKey;
    }

    @Override
    public void onStart(WeReq req) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(WeReq req, Object result) {
        // A null response falls through to the final else branch and is reported with code 21200.
        LoginRequest.LoginResponse lr = (LoginRequest.LoginResponse) result;
        WLogger.d(TAG, "login onSuccess");
        if (lr != null) {
            // 开始解密
            if (!TextUtils.isEmpty(lr.enMsg)) {
                LoginResult decryRst = null;
                String decryptStr = lr.enMsg;
                WLogger.d(TAG, "start decry response");
                // 进行解密
                try {
                    // Decrypts and deserializes in one step, and any exception ends the login as
                    // failed.
                    decryRst = CryptoUtil.decrypt(decryptStr, LoginResult.class, decryptKey);
                } catch (Exception e) {
                    WLogger.w(TAG, TextLogUtils.printStackAndStart(e, "decry LoginResult failed!").append(e.toString()).toString());
                    Properties extInfo = new Properties();
                    extInfo.setProperty("enKey", encKey);
                    AuthSdk sdk = AuthSdk.getInstance();
                    String detail = TextLogUtils.appendExceptionString(e, TextLogUtils.newBuilderOf("decry LoginResult failed!"), sdk);
                    // Two reports follow: a serialization-failure event tagged with encKey, then
                    // the regular login failure with code 11002.
                    AuthSdk.tracker.report(context, "faceservice_data_serialize_decry_fail", detail, extInfo);
                    FaceVerifyControl.reportLoginFail(control, context, "11002", TextLogUtils.newBuilderOf("decry LoginResult failed!").append(e.toString()).toString());
                    return;
                }

                // A null result ends processing with no callback and no flag change.
                if (decryRst == null) {
                    return;
                }

                // Checked before equals so that a missing code is reported as a failure instead of
                // throwing.
                if (TextUtils.isEmpty(decryRst.code)) {
                    WLogger.w(TAG, "code is null!");
                    FaceVerifyControl.reportLoginFail(control, context, "21200", "code is null!");
                    return;
                }

                // 返回结果码 0 - 通过
                if (decryRst.code.equals("0")) {
                    // These settings are copied before the required fields below are checked, so a
                    // later failure leaves them already written into verifyParams.
                    control.verifyParams.protocolCorpName = decryRst.protocolCorpName;
                    control.verifyParams.authProtocolVersion = decryRst.authProtocolVersion;
                    control.verifyParams.testMsg = decryRst.testMsg;
                    control.verifyParams.activeType = decryRst.activeType;
                    control.verifyParams.colorData = decryRst.colorData;

                    // Optional switches default to 0 when empty; for example, a missing needAuth
                    // is stored as 0.
                    String needLogReport = decryRst.needLogReport;
                    if (TextUtils.isEmpty(needLogReport)) {
                        needLogReport = "0";
                    }
                    control.verifyParams.needLogReport = needLogReport;


                    String needAuth = decryRst.needAuth;
                    if (TextUtils.isEmpty(needAuth)) {
                        needAuth = "0";
                    }
                    control.verifyParams.needAuth = needAuth;

                    String popupWarnSwitch = decryRst.popupWarnSwitch;
                    if (TextUtils.isEmpty(popupWarnSwitch)) {
                        popupWarnSwitch = "0";
                    }
                    control.verifyParams.popupWarnSwitch = popupWarnSwitch;

                    // gradeCompareType, optimalGradeType and csrfToken are required. Code 21200 is
                    // used for each missing field, and isLoginOk then stays false.
                    if (!TextUtils.isEmpty(decryRst.gradeCompareType)) {
                        // Stored statically on Param and also recorded as a tracker debug field.
                        com.tencent.cloud.huiyansdkface.facelight.net.model.Param.setGradeCompareType(decryRst.gradeCompareType);
                        Objects.requireNonNull(AuthSdk.getInstance());
                        AuthSdk.tracker.setDebugField("field_y_0", decryRst.gradeCompareType);
                    } else {
                        WLogger.w(TAG, "gradeCompareType is null!");
                        FaceVerifyControl.reportLoginFail(control, context, "21200", "gradeCompareType is null!");
                        return;
                    }

                    boolean bOptimalTypeValid = false;
                    if (!TextUtils.isEmpty(decryRst.optimalGradeType)) {
                        control.verifyParams.optimalGradeType = decryRst.optimalGradeType;
                        bOptimalTypeValid = true;
                    }
                    if (!bOptimalTypeValid) {
                        WLogger.w(TAG, "optimalGradeType is null!");
                        FaceVerifyControl.reportLoginFail(control, context, "21200", "optimalGradeType is null!");
                        return;
                    }

                    // Only null is rejected here, so an empty token is accepted, unlike the two
                    // fields above.
                    if (decryRst.csrfToken != null) {
                        com.tencent.cloud.huiyansdkface.facelight.net.model.Param.setCsrfToken(decryRst.csrfToken);
                    } else {
                        WLogger.w(TAG, "csrfToken is null!");
                        FaceVerifyControl.reportLoginFail(control, context, "21200", "csrfToken is null!");
                        return;
                    }

                    WLogger.d(TAG, "isLoginOk true");
                    // Login half of the start gate: tryStartVerify proceeds now if the CDN is
                    // ready, and otherwise starts the 200 ms wait.
                    control.isLoginOk = true;

                    FaceVerifyControl.tryStartVerify(control, context);
                } else {
                    WLogger.w(TAG, TextLogUtils.newBuilderOf("code:").append(decryRst.code).append("; Msg: ").append(decryRst.msg).toString());
                    FaceVerifyControl.reportLoginFail(control, context, decryRst.code, decryRst.msg);
                }
            } else {
                WLogger.w(TAG, TextLogUtils.newBuilderOf("enMsg is null!")
                        .append(lr.code).append(",").append(lr.msg).append(",").append(lr.debugMsg).toString());
                FaceVerifyControl.reportLoginFail(control, context, "21200",
                        TextLogUtils.newBuilderOf("enMsg is null!")
                                .append(lr.code).append(",").append(lr.msg).append(",").append(lr.debugMsg).toString());
            }
        } else {
            WLogger.w(TAG, "baseResponse is null!");
            FaceVerifyControl.reportLoginFail(control, context, "21200", "baseResponse is null!");
        }
    }

    @Override
    public void onFailed(WeReq req, WeReq.ErrType type, int code, String msg, IOException e) {
        WLogger.e(TAG, "LoginRequest failed! type=" + type + ",code=" + code + ",msg=" + msg);

        // Follows the same steps as reportLoginFail but uses its own tracker event, the network
        // error domain and the fixed code 21100. The HTTP code and msg go into the event detail
        // and the description.
        control.isInit = false;
        // 1、埋点上报
        Properties props = control.verifyParams.toProperties();
        props.setProperty("isInit", String.valueOf(control.isInit));
        props.setProperty("isStartSdk", String.valueOf(control.isStartSdk));

        Objects.requireNonNull(AuthSdk.getInstance());
        AuthSdk.tracker.report(context, "faceservice_login_network_fail", code + "+" + msg, props);
        // 2、回调错误信息给开发者
        if (control.verifyCallback != null) {
            FaceErrorInfo info = new FaceErrorInfo();
            info.domain = "WBFaceErrorDomainLoginNetwork";
            info.code = "21100";
            info.message = "网络异常";
            info.description = "登陆时网络异常，onFail! code=" + code + "; msg=" + msg;
            control.verifyCallback.onError(info);
        }
    }
}
