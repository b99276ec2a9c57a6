// Stand-in for the Tencent face verification SDK's entry (com.tencent.cloud.huiyansdkface.facelight.api
// .WbCloudFaceVerifySdk, not served here): the real SDK signs in to the vendor's cloud, films the user's
// face with the front camera and has the cloud compare it. Neither camera nor cloud exists here, so this
// plain stand-in checks the order data it is given and hands the app's callbacks a result: the check
// passes unless the setting face.result is "fail". Callbacks are posted to the main looper.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    public static final String RESULT_PROPERTY = "face.result";

    /** What the app hands over (under "inputData") for one check. */
    public static class InputData implements Serializable {
        public final String faceId, agreementNo, openApiAppId, openApiAppVersion, openApiNonce, openApiUserId, openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    private static WbCloudFaceVerifySdk instance;
    private InputData signedIn;

    public static synchronized WbCloudFaceVerifySdk getInstance() {
        if (instance == null) instance = new WbCloudFaceVerifySdk();
        return instance;
    }

    /** Signs in with the order data: it needs a face id, an order number and a signature. */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        post(() -> {
            if (!(input instanceof InputData) || empty(((InputData) input).faceId) || empty(((InputData) input).agreementNo)
                    || empty(((InputData) input).openApiSign)) {
                signedIn = null;
                listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11000", "传入参数有误"));
            } else {
                signedIn = (InputData) input;
                listener.onLoginSuccess();
            }
        });
    }

    /** The check itself, for the signed-in order. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        final InputData order = signedIn;
        post(() -> {
            if (order == null) {
                listener.onFinish(new WbFaceVerifyResult(false, "0", "0", new WbFaceError("WBFaceErrorDomainParams", "11000", "未登录")));
            } else if ("fail".equals(System.getProperty(RESULT_PROPERTY))) {
                listener.onFinish(new WbFaceVerifyResult(false, "20", "30", new WbFaceError("WBFaceErrorDomainCompareServer", "66660015", "比对失败")));
            } else {
                listener.onFinish(new WbFaceVerifyResult(true, "99", "90", null));
            }
        });
    }

    public void release() {
        signedIn = null;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
