// Stand-in for the Tencent OCR SDK's entry (com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK, not served
// here): the real SDK signs in to the vendor's cloud, films a card with the back camera and has the cloud
// read it. Neither camera nor cloud exists here, so this plain stand-in checks the order data it is
// given and reads the card the camera would see from a setting: ocr.idcard ("name,number") for an ID
// card's front side, ocr.bankcard (the number) for a bank card. Without it the scan ends with an error,
// as when no card is found. Callbacks are posted to the main looper.
package com.tencent.cloud.huiyansdkocr;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkocr.net.EXBankCardResult;
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;

import java.io.Serializable;

public class WbCloudOcrSDK {
    public static final String IDCARD_PROPERTY = "ocr.idcard";
    public static final String BANKCARD_PROPERTY = "ocr.bankcard";

    public enum WBOCRTYPEMODE { WBOCRSDKTypeFrontSide, WBOCRSDKTypeBankSide }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface IDCardScanResultListener {
        void onFinish(String resultCode, String resultMsg);
    }

    /** What the app hands over (under "inputData") for one scan. */
    public static class InputData implements Serializable {
        public final String orderNo, openApiAppId, openApiAppVersion, nonce, userId, sign;

        public InputData(String orderNo, String openApiAppId, String openApiAppVersion, String nonce, String userId, String sign) {
            this.orderNo = orderNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
        }
    }

    private static WbCloudOcrSDK instance;
    private boolean signedIn;
    private final EXIDCardResult idCardResult = new EXIDCardResult();
    private final EXBankCardResult bankCardResult = new EXBankCardResult();

    public static synchronized WbCloudOcrSDK getInstance() {
        if (instance == null) instance = new WbCloudOcrSDK();
        return instance;
    }

    /** Signs in with the order data: it needs an order number and a signature. */
    public void init(Context context, Bundle data, OcrLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        post(() -> {
            signedIn = input instanceof InputData && !empty(((InputData) input).orderNo) && !empty(((InputData) input).sign);
            if (signedIn) listener.onLoginSuccess();
            else listener.onLoginFailed("-20000", "传入参数有误");
        });
    }

    /** Reads the card in front of the camera; the result is then in getResultReturn / getBankCardResult. */
    public void startActivityForOcr(Context context, IDCardScanResultListener listener, WBOCRTYPEMODE mode) {
        final boolean ready = signedIn;
        final String seen = System.getProperty(mode == WBOCRTYPEMODE.WBOCRSDKTypeBankSide ? BANKCARD_PROPERTY : IDCARD_PROPERTY, "").trim();
        post(() -> {
            if (!ready) {
                listener.onFinish("-20000", "未登录");
            } else if (seen.isEmpty()) {
                listener.onFinish("-10000", "未识别到卡片");
            } else if (mode == WBOCRTYPEMODE.WBOCRSDKTypeBankSide) {
                bankCardResult.bankcardNo = seen.replace(" ", "");
                listener.onFinish("0", "");
            } else {
                int comma = seen.indexOf(',');
                idCardResult.name = comma < 0 ? "" : seen.substring(0, comma).trim();
                idCardResult.cardNum = seen.substring(comma + 1).trim();
                listener.onFinish("0", "");
            }
        });
    }

    public EXIDCardResult getResultReturn() { return idCardResult; }

    public EXBankCardResult getBankCardResult() { return bankCardResult; }

    public void release() {
        signedIn = false;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
