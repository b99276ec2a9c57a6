/*
 * Runs one process-wide OCR session from input checks to the capture screen. startWithInputData
 * checks the caller's Bundle and InputData in a fixed order and copies the values into Param and
 * this object's fields. It then sets up the HTTP client and reporting, builds a device-info
 * string, and hands an SsoLoginTask to CdnConfigLoader. The SsoLoginTask later builds the login
 * URL from the nonce, userId and sign saved here and calls startSsoLogin. startOcrActivity creates
 * or resets the result holder for the requested OcrType and opens the matching screen. Results, UI
 * settings and listeners sit in public fields that other classes share, and release clears the
 * listeners when the session ends.
 */
package app.ocr.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wehttp2.WeLog;
import com.tencent.cloud.huiyansdkface.wehttp2.WeOkHttp;
import com.tencent.cloud.huiyansdkocr.net.EXBankCardResult;
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;
import com.tencent.cloud.huiyansdkocr.net.LoginRequestEn;
import com.tencent.cloud.huiyansdkocr.net.Param;
import com.tencent.cloud.huiyansdkocr.net.ResultOfDriverLicense;
import com.tencent.cloud.huiyansdkocr.net.VehicleLicenseResultOriginal;
import com.tencent.cloud.huiyansdkocr.net.VehicleLicenseResultTranscript;
import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;
import com.tencent.cloud.huiyansdkocr.ui.IDCardEditActivity;
import com.tencent.cloud.huiyansdkocr.ui.OcrGuideActivity;
import com.tencent.cloud.huiyansdkocr.ui.VehicleLicenseActivity;

import java.io.Serializable;

import app.common.crypto.CallUtils;
import app.device.CdnConfigLoader;
import app.device.ErrorReporter;
import app.ocr.core.tools.UserManager;
import app.ocr.core.tools.report.ReportCache;
import app.ocr.report.WaConfig;

/**
 * OCR 会话核心类：负责入参校验、登录、上报与启动识别界面。
 */
public class OcrSession {

    /**
     * getInstance creates this lazily. It is volatile so that the double-checked read in
     * getInstance sees a fully built object. Because it is public, other code can also assign it
     * directly.
     */
    public static volatile OcrSession instance;

    // 网络与入参
    public WeOkHttp httpClient;
    /**
     * Holds the InputData read from the last Bundle, even when that read gave null.
     */
    public InputData inputData;

    // ---------- 入口与身份入参 ----------
    public String nonce;
    public String sign;
    /**
     * Set only when openApiUserId is non-empty. SsoLoginTask reads it, with nonce and sign, when
     * it builds the login URL, so these three keep their old values after a failed start.
     */
    public String userId;
    public String extraInfo;
    public String ocrFlag;

    // ---------- 登录与默认配置 ----------
    public LoginStep loginCallback;
    public boolean debugMode = false;
    /**
     * The default is 20000. It is replaced only by a Bundle "scan_time" value strictly between 0
     * and 60000.
     */
    public long scanTimeout = 20000L;
    public OcrType ocrType = OcrType.WBOCRSDKTypeNormal;
    public String waterMaskText;
    /**
     * Both mode flags go back to false on every startWithInputData. startOcrActivity sets one of
     * them to true for the ID card or vehicle licence types and never clears it, so it stays true
     * until the next start.
     */
    public boolean idCardMode = false;
    public boolean vehicleLicenseMode = false;

    // ---------- UI / 日志 / 扩展 ----------
    public String titleBarContent;
    /**
     * Only the value "1" makes startOcrActivity open the guide screen. Any other value opens the
     * capture screens directly.
     */
    public String guideMode = "0";
    public String statusText;
    public String extraParams = "";

    // ---------- 预览 / 识别框 / 标题栏 ----------
    public int frameCount;
    public int previewWidth;
    public int previewHeight;
    public Rect previewRect;
    /**
     * startWithInputData resets the three frame ratios on every start: width 0.5, height 0.55,
     * margin 0.4.
     */
    public float frameMarginRatio;
    public float frameHeightRatio;
    public float frameWidthRatio;
    /**
     * An ARGB int from Color.parseColor of "title_bar_color". It stays 0 when the key is missing
     * or empty.
     */
    public int titleBarColor;

    // ---------- 四种 OCR 结果容器 ----------
    public EXIDCardResult idCardResult;
    /**
     * startOcrActivity creates each result holder on its first use and resets it on later runs of
     * the same kind, so one object is reused across scans.
     */
    public VehicleLicenseResultOriginal vehicleLicenseOriginal;
    public VehicleLicenseResultTranscript vehicleLicenseTranscript;
    public ResultOfDriverLicense driverLicenseResult;
    public EXBankCardResult bankCardResult;

    // ---------- 回调 & 重试 ----------
    public String pendingMessage;
    public int retryLimit = 5;
    public int intervalMillis = 1000;
    /**
     * Each startOcrActivity call replaces this listener, and release sets it to null.
     */
    public ErrorListener errorListener;
    /**
     * startWithInputData sets this before any check, so each "-20000" input error in that call
     * reaches it. release sets it to null.
     */
    public OcrCallback callback;

    /** 启动 SSO 登录请求 */
    public static void startSsoLogin(OcrSession session, Context context, String url) {
        // getInstance runs before each use of the static reporter field; its return value is
        // unused.
        ErrorReporter.getInstance();
        ErrorReporter.reporter.trackEvent(context, "StartSSOLogin", null, null);
        String userName = UserManager.getLocalUserDataById();
        if (TextUtils.isEmpty(userName)) {
            userName = UserManager.getLocalUserDataById();
        }
        String enAesKeyStr = null;
        try {
            // getBytes with a charset name can throw UnsupportedEncodingException, which the catch
            // below handles along with any CallUtils failure.
            enAesKeyStr = CallUtils.encrypt(userName.getBytes("utf8"));
            WLogger.d("WbCloudOcrSDK", "get enAESKey:" + enAesKeyStr);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.e("WbCloudOcrSDK", new StringBuilder("enAESKey failed:").append(e.getLocalizedMessage()).toString());
        }
        // session.httpClient must already exist; startWithInputData creates it through
        // createHttpClient.
        LoginRequestEn.requestExec(session.httpClient, url, userName, enAesKeyStr, new LoginCallback(session, context, userName));
    }

    /** 初始化上报 */
    public final void initReport(Context context) {
        WLogger.i("WbCloudOcrSDK", "initReport");
        String ocrId = Param.getAppId() + Param.getOrderNo();
        ReportCache.getInstance().setTag(ocrId);
        String orderNo = Param.getOrderNo();
        String COS_REPORT_URL = "https://kycwa.tencentcloudapi.com/rcrm-codcs/mob-data-collect";
        WLogger.d("ReportHelper", "initWa");
        WLogger.d("ReportHelper", "initWa url:" + COS_REPORT_URL);
        WaConfig.Builder waBuilder = new WaConfig.Builder("YOUR_WA_APP_ID", orderNo, COS_REPORT_URL);
        waBuilder.appId = Param.getAppId();
        waBuilder.userId = Param.getUserId();
        waBuilder.version = "v2.8.2";
        waBuilder.enabled = true;
        waBuilder.debug = false;
        // The config is built from the builder alone; the second argument is null.
        WaConfig config = new WaConfig(waBuilder, null);
        ErrorReporter.getInstance();
        ErrorReporter.reporter.init(context, config);
    }

    /**
     * Checks run in a fixed order: context, InputData, appId, userId, orderNo, version, nonce,
     * sign. The first failure sends "-20000" to the callback and returns, leaving later fields and
     * Param at their earlier values. Only after every check passes are the optional Bundle keys
     * read, the device info built and CdnConfigLoader started. bundleData must not be null,
     * because it is used without a check.
     */
    public void startWithInputData(Context context, Bundle bundleData, OcrCallback ocrCallback) {
        // ocrCallback is stored first, so this error goes to the callback supplied with this call.
        callback = ocrCallback;
        if (context == null) {
            if (callback != null) {
                callback.onError("-20000", "\u4f20\u5165context\u4e3a\u7a7a\uff01");
            }
            return;
        }

        // 关闭 SDK 日志
        WLogger.setEnable(false, "wbOcr");

        // 初始化请求客户端
        createHttpClient();

        // 向上报缓存传入 ApplicationContext
        ReportCache reportOperator = ReportCache.getInstance();
        // The application context is passed, so the report cache does not hold the caller's
        // context.
        reportOperator.init(context.getApplicationContext());

        // 初始化识别框比例与模式标记
        frameWidthRatio = 0.5f;
        frameHeightRatio = 0.55f;
        frameMarginRatio = 0.4f;
        idCardMode = false;
        vehicleLicenseMode = false;
        // Each start makes a new login task bound to this session and the caller's context. The
        // last line of this method hands it to CdnConfigLoader.
        loginCallback = new SsoLoginTask(this, context);

        // 获取外部初始化参数
        InputData inputData = (InputData) bundleData.getSerializable("inputData");
        this.inputData = inputData;
        if (inputData == null) {
            WLogger.e("WbCloudOcrSDK", "InputData is null!");
            if (callback != null) {
                callback.onError("-20000", "\u4f20\u5165InputData\u5bf9\u8c61\u4e3a\u7a7a");
            }
            return;
        }

        if (!TextUtils.isEmpty(inputData.openApiAppId)) {
            // Param is static shared state, so each value accepted here stays in place for later
            // calls.
            Param.setAppId(inputData.openApiAppId);
        } else {
            WLogger.e("WbCloudOcrSDK", "openApiAppId is null!");
            if (callback != null) {callback.onError("-20000", "\u4f20\u5165openApiAppId\u4e3a\u7a7a");}
            return;
        }

        if (!TextUtils.isEmpty(inputData.openApiUserId)) {
            userId = inputData.openApiUserId;
            Param.setUserId(inputData.openApiUserId);
        } else {
            WLogger.e("WbCloudOcrSDK", "openApiUserId is null!");
            if (callback != null) {callback.onError("-20000", "\u4f20\u5165openApiUserId\u4e3a\u7a7a");}
            // initReport runs before trackEvent so that the failure event goes out through a
            // configured reporter. At this point Param still holds the previous order number.
            initReport(context);
            ErrorReporter.getInstance();
            ErrorReporter.reporter.trackEvent(context, "ExternalParamIllegal", (new StringBuilder("userId=")).append(inputData.openApiUserId).toString(), null);
            return;
        }

        if (!TextUtils.isEmpty(inputData.orderNo)) {
            // A repeated order number keeps the current ocr id. A new number clears the ocr id
            // first; for example, "B" after "A" sets ocrId to null and orderNo to "B".
            if (inputData.orderNo.equals(Param.getOrderNo())) {
                WLogger.d("WbCloudOcrSDK", "\u8ba2\u5355\u53f7\u76f8\u540c");
            } else {
                WLogger.d("WbCloudOcrSDK", "\u8ba2\u5355\u53f7\u4e0d\u540c");
                Param.setOcrId(null);
                Param.setOrderNo(inputData.orderNo);
            }
        } else {
            WLogger.e("WbCloudOcrSDK", "orderNo is null!");
            if (callback != null) {callback.onError("-20000", "\u4f20\u5165orderNo\u4e3a\u7a7a");}
            initReport(context);
            ErrorReporter.getInstance();
            ErrorReporter.reporter.trackEvent(context, "ExternalParamIllegal", (new StringBuilder("orderNo=")).append(inputData.orderNo).toString(), null);
            return;
        }
        // Runs only after orderNo is stored, so the report tag uses the new number. The version,
        // nonce and sign failures below report through this config.
        initReport(context);

        if (!TextUtils.isEmpty(inputData.openApiAppVersion)) {
            Param.setVersion(inputData.openApiAppVersion);
        } else {
            WLogger.e("WbCloudOcrSDK", "openApiAppVersion is null!");
            if (callback != null) {callback.onError("-20000", "\u4f20\u5165openApiAppVersion\u4e3a\u7a7a");}
            ErrorReporter.getInstance();
            ErrorReporter.reporter.trackEvent(context, "ExternalParamIllegal", (new StringBuilder("version=")).append(inputData.openApiAppVersion).toString(), null);
            return;
        }

        if (!TextUtils.isEmpty(inputData.openApiNonce)) {
            nonce = inputData.openApiNonce;
        } else {
            WLogger.e("WbCloudOcrSDK", "openApiNonce is null!");
            if (callback != null) {callback.onError("-20000", "\u4f20\u5165openApiNonce\u4e3a\u7a7a");}
            ErrorReporter.getInstance();
            ErrorReporter.reporter.trackEvent(context, "ExternalParamIllegal", (new StringBuilder("nonce=")).append(inputData.openApiNonce).toString(), null);
            return;
        }

        if (!TextUtils.isEmpty(inputData.openApiSign)) {
            sign = inputData.openApiSign;
        } else {
            WLogger.e("WbCloudOcrSDK", "openApiSign is null!");
            if (callback != null) {callback.onError("-20000", "\u4f20\u5165openApiSign\u4e3a\u7a7a");}
            ErrorReporter.getInstance();
            ErrorReporter.reporter.trackEvent(context, "ExternalParamIllegal", (new StringBuilder("sign=")).append(inputData.openApiSign).toString(), null);
            return;
        }

        // 可选参数
        if (bundleData.getLong("scan_time") > 0 && bundleData.getLong("scan_time") < 60000) {
            // getLong returns 0 for a missing key, so the default stays. For example, 30000 is
            // accepted, while 0 or 60000 is ignored.
            scanTimeout = bundleData.getLong("scan_time");
        }
        if (!TextUtils.isEmpty(bundleData.getString("ocr_flag"))) {
            ocrFlag = bundleData.getString("ocr_flag");
        }
        if (!TextUtils.isEmpty(bundleData.getString("title_bar_color"))) {
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". A bad string throws
            // IllegalArgumentException, which is not caught here.
            titleBarColor = Color.parseColor(bundleData.getString("title_bar_color"));
            WLogger.d("WbCloudOcrSDK", (new StringBuilder("titleBar_bgColor: ")).append(titleBarColor).toString());
        }
        if (!TextUtils.isEmpty(bundleData.getString("title_bar_content"))) {
            titleBarContent = bundleData.getString("title_bar_content");
            WLogger.d("WbCloudOcrSDK", (new StringBuilder("titleBar_title: ")).append(titleBarContent).toString());
        }
        if (!TextUtils.isEmpty(bundleData.getString("water_mask_text"))) {
            int len = bundleData.getString("water_mask_text").length();
            String maskText = bundleData.getString("water_mask_text");
            // Texts of up to 8 characters are kept whole. Longer ones become their first 8.
            waterMaskText = len > 8 ? maskText.substring(0, 8) : maskText;
            WLogger.d("WbCloudOcrSDK", (new StringBuilder("water_mask_content: ")).append(waterMaskText).toString());
        }
        // This assignment runs whatever the check above found, so a missing key leaves ocrFlag
        // null.
        ocrFlag = bundleData.getString("ocr_flag");
        WLogger.d("WbCloudOcrSDK", (new StringBuilder("ocr_flag: ")).append(ocrFlag).toString());

        // 收集设备信息
        String dv = String.valueOf(android.os.Build.VERSION.SDK_INT);
        String dm = android.os.Build.MODEL;
        // Stays "NETWORK_NONE" when there is no connectivity service or no available active
        // network.
        String st = "NETWORK_NONE";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.isAvailable()) {
                // Wi-Fi is checked first; if it is connected or connecting, it wins over mobile.
                NetworkInfo wni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo.State state = wni != null ? wni.getState() : null;
                if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                    st = "NETWORK_WIFI";
                } else {
                    NetworkInfo mni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    if (mni != null) {
                        state = mni.getState();
                        String subName = mni.getSubtypeName();
                        if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                            // The subtype comes from the active network ni, not from mni. Each
                            // listed code maps to a fixed 2G, 3G, 4G or 5G label.
                            int nType = ni.getSubtype();
                            switch (nType) {
                                case 4:
                                case 7:
                                case 11:
                                case 2:
                                case 1:
                                    st = "NETWORK_2G";
                                    break;
                                case 5:
                                case 6:
                                case 12:
                                case 3:
                                case 14:
                                case 8:
                                case 9:
                                case 15:
                                case 10:
                                    st = "NETWORK_3G";
                                    break;
                                case 13:
                                    st = "NETWORK_4G";
                                    break;
                                case 20:
                                    st = "NETWORK_5G";
                                    break;
                                default:
                                    // An unlisted code is judged by its subtype name. For example,
                                    // an unlisted code named "WCDMA" gives NETWORK_3G, and any
                                    // other name gives NETWORK_MOBILE.
                                    if (subName.equalsIgnoreCase("TD-SCDMA") || subName.equalsIgnoreCase("WCDMA") || subName.equalsIgnoreCase("CDMA2000")) {
                                        st = "NETWORK_3G";
                                    } else {
                                        st = "NETWORK_MOBILE";
                                    }
                                    break;
                                // Java matches a case by its value, so case 19 works even though
                                // it sits after default.
                                case 19:
                                    st = "NETWORK_4G";
                                    break;
                            }
                        }
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        // Produces, for example, "di=;dt=Android;dv=30;dm=<model>;st=NETWORK_WIFI;wv=" followed by
        // the version string. di is always empty here.
        sb.append("di=").append(";dt=").append("Android").append(";dv=").append(dv).append(";dm=").append(dm).append(";st=").append(st).append(";wv=").append("v2.8.2");
        Param.setDeviceInfo(sb.toString());

        // 启动 cdnConfig 请求 (再发起 ssoLoginEn 请求)
        new CdnConfigLoader(context, dm, dv, this.loginCallback);
    }

    /** 启动 OCR 识别界面 */
    public void startOcrActivity(Context context, ErrorListener errorListener, OcrType ocrType) {
        WLogger.d("WbCloudOcrSDK", "startActivityForOcr" + ocrType);
        Intent startIntent = null;
        WLogger.d("WbCloudOcrSDK", "startActivityForOcr is not null");
        ErrorReporter.getInstance();
        // The value is the enum constant's name, for example "WBOCRSDKTypeBankSide".
        ErrorReporter.reporter.setField("field_y_1", ocrType.name());
        ErrorReporter.getInstance();
        ErrorReporter.reporter.trackEvent(context, "StartOCRService", null, null);
        this.ocrType = ocrType;
        // The three ID card types share one holder. The two licence pages also share the original
        // and transcript holders.
        if (ocrType.equals(OcrType.WBOCRSDKTypeNormal) || ocrType.equals(OcrType.WBOCRSDKTypeFrontSide) || ocrType.equals(OcrType.WBOCRSDKTypeBackSide)) {
            idCardMode = true;
            if (idCardResult == null) {
                idCardResult = new EXIDCardResult();
            } else {
                idCardResult.reset();
            }
        } else if (ocrType.equals(OcrType.WBOCRSDKTypeVehicleLicenseNormal) || ocrType.equals(OcrType.WBOCRSDKTypeVehicleLicenseFrontSide) || ocrType.equals(OcrType.WBOCRSDKTypeVehicleLicenseBackSide)) {
            vehicleLicenseMode = true;
            if (vehicleLicenseOriginal == null) {
                vehicleLicenseOriginal = new VehicleLicenseResultOriginal();
            } else {
                vehicleLicenseOriginal.reset();
            }
            if (vehicleLicenseTranscript == null) {
                vehicleLicenseTranscript = new VehicleLicenseResultTranscript();
            } else {
                vehicleLicenseTranscript.reset();
            }
        } else if (OcrType.WBOCRSDKTypeBankSide.equals(ocrType)) {
            if (bankCardResult == null) {
                bankCardResult = new EXBankCardResult();
            } else {
                bankCardResult.reset();
            }
        } else if (OcrType.WBOCRSDKTypeDriverLicenseSide.equals(ocrType)) {
            if (driverLicenseResult == null) {
                driverLicenseResult = new ResultOfDriverLicense();
            } else {
                driverLicenseResult.reset();
            }
        }
        // Stored before the activity starts, so the launched screen can reach it through the
        // session.
        this.errorListener = errorListener;
        // The guide screen is started from the caller's context, and no idCardResult.type is set
        // on this path.
        if (guideMode.equals("1")) {
            Intent intent2 = new Intent();
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent2.setClass(context, OcrGuideActivity.class);
            context.startActivity(intent2);
        } else {
            if (OcrType.WBOCRSDKTypeNormal.equals(ocrType)) {
                startIntent = new Intent(context.getApplicationContext(), IDCardEditActivity.class);
                // The type is 0, 1 or 2 for the normal, front and back ID card flows. idCardResult
                // is not null here because the branch above created or reset it.
                idCardResult.type = 0;
            } else if (OcrType.WBOCRSDKTypeFrontSide.equals(ocrType)) {
                startIntent = new Intent(context.getApplicationContext(), CaptureActivity.class);
                // The ShouldFront extra tells CaptureActivity which side to expect: true for the
                // front, false for the back.
                startIntent.putExtra("ShouldFront", true);
                idCardResult.type = 1;
            } else if (OcrType.WBOCRSDKTypeBackSide.equals(ocrType)) {
                startIntent = new Intent(context.getApplicationContext(), CaptureActivity.class);
                startIntent.putExtra("ShouldFront", false);
                idCardResult.type = 2;
            } else if (OcrType.WBOCRSDKTypeBankSide.equals(ocrType) || OcrType.WBOCRSDKTypeDriverLicenseSide.equals(ocrType)) {
                // Bank card and driver licence share CaptureActivity and pass no ShouldFront
                // extra.
                startIntent = new Intent(context.getApplicationContext(), CaptureActivity.class);
            } else if (OcrType.WBOCRSDKTypeVehicleLicenseNormal.equals(ocrType)) {
                startIntent = new Intent(context.getApplicationContext(), VehicleLicenseActivity.class);
            } else if (OcrType.WBOCRSDKTypeVehicleLicenseFrontSide.equals(ocrType)) {
                startIntent = new Intent(context.getApplicationContext(), CaptureActivity.class);
                startIntent.putExtra("ShouldFront", true);
            } else if (OcrType.WBOCRSDKTypeVehicleLicenseBackSide.equals(ocrType)) {
                startIntent = new Intent(context.getApplicationContext(), CaptureActivity.class);
                startIntent.putExtra("ShouldFront", false);
            }
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context
            // such as the application context.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.getApplicationContext().startActivity(startIntent);
        }
    }

    // ================= 单例 =================

    public static OcrSession getInstance() {
        // The second null check, inside the lock, stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (OcrSession.class) {
                if (instance == null) {
                    instance = new OcrSession();
                }
            }
        }
        return instance;
    }

    /** 创建 HTTP 客户端 */
    public final WeOkHttp createHttpClient() {
        // The trailing slash lets relative paths such as the login path resolve under the host.
        String baseUrl = "https://" + "miniprogram-kyc.tencentcloudapi.com" + '/';
        WLogger.d("WbCloudOcrSDK", (new StringBuilder("baseUrl:")).append(baseUrl).toString());
        WeLog.Builder logConfig = new WeLog.Builder()
                .setLevel(WeLog.Level.NONE).setPrettyLog(true).setCutLongStr(true)
                .setLogger(new WeLog.Logger() {
                    @Override
                    public void log(String message) {
                        WLogger.d("WeHttp", message);
                    }
                }).setLogWithTag(true);
        httpClient = new WeOkHttp();
        httpClient.config().timeout(14L, 14L, 14L).log(logConfig).cookieMemory().baseUrl(baseUrl);
        return httpClient;
    }

    /** HTTP 客户端访问入口 */
    public WeOkHttp getHttpClient() {
        // Returns the existing client and only creates one when the field is null.
        WeOkHttp client = this.httpClient;
        if (client != null) {
            return client;
        } else {
            return this.createHttpClient();
        }
    }

    /** 释放回调引用 */
    public void release() {
        // Only the two listeners are cleared; results, Param and the other fields keep their
        // values.
        WLogger.d("WbCloudOcrSDK", "release");
        if (this.callback != null) {
            this.callback = null;
        }
        if (this.errorListener != null) {
            this.errorListener = null;
        }
    }

    // ================= 内部静态类 =================

    /** 对外公开的 OCR 识别模式 */
    public enum OcrType {
        /** 扫描身份证正反面 */
        WBOCRSDKTypeNormal,
        /** 扫描身份证正面 */
        WBOCRSDKTypeFrontSide,
        /** 扫描身份证反面 */
        WBOCRSDKTypeBackSide,
        /** 扫描银行卡 */
        WBOCRSDKTypeBankSide,
        /** 扫描驾照 */
        WBOCRSDKTypeDriverLicenseSide,
        /** 扫描行驶证 */
        WBOCRSDKTypeVehicleLicenseNormal,
        /** 扫描行驶证主页 */
        WBOCRSDKTypeVehicleLicenseFrontSide,
        /** 扫描行驶证副页 */
        WBOCRSDKTypeVehicleLicenseBackSide
    }

    /** OCR 流程回调 */
    public interface OcrCallback {

        /** 发生错误，回传错误码与描述 */
        void onError(String errorCode, String errorMessage);

        void onClose();
    }

    /** 外部入参 */
    public static class InputData implements Serializable {
        /**
         * The class is Serializable so it can travel in a Bundle under the "inputData" key. Any
         * field may be null or empty; startWithInputData rejects each empty one in turn.
         */
        public final String orderNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;

        public InputData(String orderNo, String appId, String version, String nonce, String userId, String sign) {
            this.orderNo = orderNo;
            this.openApiAppId = appId;
            this.openApiAppVersion = version;
            this.openApiNonce = nonce;
            this.openApiUserId = userId;
            this.openApiSign = sign;
        }

        /**
         * The output includes the nonce and sign as plain text.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("InputData{orderNo='");
            sb.append(this.orderNo).append('\'').append(", openApiAppId='");
            sb.append(this.openApiAppId).append('\'').append(", openApiAppVersion='");
            sb.append(this.openApiAppVersion).append('\'').append(", openApiNonce='");
            sb.append(this.openApiNonce).append('\'').append(", openApiUserId='");
            sb.append(this.openApiUserId).append('\'').append(", openApiSign='");
            sb.append(this.openApiSign).append('\'').append('}');
            return sb.toString();
        }
    }

    /** 内部错误监听 */
    public interface ErrorListener {
        /**
         * startOcrActivity sets this listener on the session.
         */
        void onFailure(String errorCode, String errorMessage);
    }

    /** 登录步骤 */
    public interface LoginStep {
    }

}
