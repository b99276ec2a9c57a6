/*
 * Holds the process-wide state of one face verification as public fields that the login and CDN
 * callbacks write directly: status flags, server config, CDN info, developer callbacks and the
 * HTTP holder. tryStartVerify starts verification only after both isLoginOk and isCdnReady are
 * set, in either order, and CdnWaitTimer bounds the wait for the CDN. Failures go through
 * reportLoginFail or reportParamsError, which clear isInit, send a tracker event and hand a
 * FaceErrorInfo to the developer callbacks.
 */
package face.liveness.flow;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wehttp2.WeOkHttp;

import face.liveness.callback.ErrorCallback;
import face.liveness.callback.ResultCallback;
import face.liveness.cdn.CdnConfigInfo;
import face.liveness.cdn.CdnInfo;
import face.liveness.config.VerifyConfig;
import face.liveness.core.AuthSdk;
import face.liveness.core.HttpHolder;
import face.liveness.core.HttpHolder.CountDownTimer2;
import face.liveness.error.FaceErrorInfo;

import java.util.Objects;
import java.util.Properties;

public class FaceVerifyControl {

    private static final String TAG = "WbFaceVerifyControl";

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile FaceVerifyControl instance;
    public boolean isRunning;
    public boolean isVerifying;
    public boolean isCancelled;
    public boolean isFinished;
    public boolean isInit;
    public boolean isStartSdk;
    public boolean isLoginOk;
    /**
     * Set by the CDN finish callback or the wait timer, and cleared together with isLoginOk once
     * success has been handed to verifyCallback.
     */
    public boolean isCdnReady;
    public CountDownTimer2 cdnWaitTimer;
    public CdnConfigInfo cdnConfigInfo = new CdnConfigInfo();
    public CdnInfo cdnInfo = new CdnInfo();
    public int retryCount;
    public int attemptCount;
    public int errorCode;
    public String errorMessage;
    public VerifyConfig verifyParams = new VerifyConfig();
    public face.liveness.callback.VerifyCallback verifyCallback;
    public ResultCallback resultCallback;
    public ErrorCallback errorCallback;
    public HttpHolder httpHolder = new HttpHolder();

    public static FaceVerifyControl getInstance() {
        if (instance == null) {
            synchronized (FaceVerifyControl.class){
                if (instance == null) {
                    instance = new FaceVerifyControl();
                }
            }
        }
        return instance;
    }

    /**
     * Gate called by the login callback, the CDN finish callback and the CDN wait timer. For
     * example, if login succeeds while the CDN is not ready, a 200 ms timer starts. If the CDN
     * then finishes at 50 ms, this method runs again, cancels the timer and reports login success.
     */
    public static void tryStartVerify(FaceVerifyControl control, Context context) {
        WLogger.d(TAG, "canStartFaceVerify");
        if (control.isLoginOk) {
            if (control.isCdnReady) {
                WLogger.d(TAG, "return login sucess!");
                if (control.cdnWaitTimer != null) {
                    control.cdnWaitTimer.cancel();
                    control.cdnWaitTimer = null;
                }
                if (control.verifyCallback != null) {
                    // Throws NullPointerException if the SDK singleton is missing, before its
                    // static tracker is used.
                    Objects.requireNonNull(AuthSdk.getInstance());
                    AuthSdk.tracker.report(context, "faceservice_login_success", null, control.verifyParams.toProperties());
                    control.verifyCallback.onLoginSuccess();
                    // Resetting both flags stops a repeated call from reporting success twice;
                    // when there is no verifyCallback, both flags stay set.
                    control.isLoginOk = false;
                    control.isCdnReady = false;
                }
            } else {
                WLogger.d(TAG, "wait cdn!");
                // Waits at most 200 ms, ticking every 100 ms, before CdnWaitTimer falls back to
                // loading the config itself.
                control.cdnWaitTimer = new CdnWaitTimer(control, 200, 100, context).start();
            }
        }
    }

    /**
     * Clears isInit and sends a tracker event with the verify params plus isInit and isStartSdk.
     * It then gives verifyCallback the caller's code and message under the login-server domain,
     * with a fixed user-facing message.
     */
    public static void reportLoginFail(FaceVerifyControl control, Context context, String errCode, String errMsg) {
        WLogger.w(TAG, "LoginFailed!" + errMsg);
        // 1、初始化状态置为false
        control.isInit = false;
        // 2、埋点上报
        Properties props = control.verifyParams.toProperties();
        props.setProperty("isInit", String.valueOf(control.isInit));
        props.setProperty("isStartSdk", String.valueOf(control.isStartSdk));

        Objects.requireNonNull(AuthSdk.getInstance());
        AuthSdk.tracker.report(context, "faceservice_login_fail", errMsg, props);
        // 3、如果有开发者回调，回调错误信息给开发者
        if (control.verifyCallback != null) {
            FaceErrorInfo info = new FaceErrorInfo();
            info.domain = "WBFaceErrorDomainLoginServer";
            info.code = errCode;
            info.message = "网络异常";
            info.description = errMsg;
            control.verifyCallback.onError(info);
        }
    }

    /**
     * Returns the holder's client; when there is none yet, it builds one with create(false) and
     * then calls reset.
     */
    public WeOkHttp getHttpClient() {
        WeOkHttp client = httpHolder.client;
        if (client == null) {
            client = httpHolder.create(false);
            httpHolder.reset();
        }
        return client;
    }

    /**
     * verifyCallback and errorCallback each receive their own FaceErrorInfo. The report flag
     * controls only whether the tracker event is sent, and that event carries just isInit and
     * isStartSdk, not the verify params.
     */
    public final void reportParamsError(Context context, String code, String message, String description, boolean report) {
        isInit = false;// 参数错误以后使isInit状态为false
        if (report) {
            Properties properties = new Properties();
            properties.setProperty("isInit", String.valueOf(isInit));
            properties.setProperty("isStartSdk", String.valueOf(isStartSdk));
            Objects.requireNonNull(AuthSdk.getInstance());
            AuthSdk.tracker.report(context, "faceservice_params_invalid", description, properties);
        }
        // error为FaceErrorInfo
        if (verifyCallback != null) {
            FaceErrorInfo info = new FaceErrorInfo();
            info.domain = "WBFaceErrorDomainParams";
            info.code = code;
            info.message = message;
            info.description = description;
            verifyCallback.onError(info);
        }
        if (errorCallback != null) {
            FaceErrorInfo info = new FaceErrorInfo();
            info.domain = "WBFaceErrorDomainParams";
            info.code = code;
            info.message = message;
            info.description = description;
            errorCallback.onError(info);
        }
    }

    /**
     * Records the result returned to the caller. isStartSdk is cleared first, so the event always
     * reports it as false; a Properties object passed in by the caller is modified in place.
     */
    public void release(Context context, String reason, Properties info) {
        WLogger.d(TAG, "sdk release start status");
        isStartSdk = false;
        if (info == null) info = new Properties();
        info.setProperty("isInit", String.valueOf(isInit));
        info.setProperty("isStartSdk", String.valueOf(isStartSdk));
        Objects.requireNonNull(AuthSdk.getInstance());
        AuthSdk.tracker.report(context, "facepage_returnresult", reason, info);
    }

    public String getSessionId() {
        return verifyParams.session.id;
    }
}
