/*
 * STAND-IN for Umeng one-tap verify's UMVerifyHelper (com.umeng.umverify.UMVerifyHelper).
 * Why a stand-in: the real SDK asks the carrier, through the phone's SIM and mobile network, for
 * the number and a sign-in token; there is no SIM or carrier here. Only the members the app calls.
 *
 * The phone number comes from the system property "umverify.phone". With it set, getLoginToken
 * reports success {"code":"600000","token":"um-<phone>","msg":"success"} (the replacement server
 * accepts "um-<mobile>" tokens); without it, a failure {"code":"600007", ...}: no SIM card.
 * accelerateLoginPage reports the same outcome to its listener. Every callback is posted to the
 * main looper. The stand-in shows no sign-in page: the UI config, the custom XML view and the
 * click listener are kept but never used, and quitLoginPage / hideLoginLoading do nothing.
 */
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {

    /** Where the stand-in gets the phone number from. */
    public static final String PHONE_PROPERTY = "umverify.phone";

    static final String CODE_SUCCESS = "600000";
    static final String CODE_NO_SIM = "600007";
    private static final String TAG = "UMVerifyHelper";
    private static final String VENDOR = "stand-in";

    private static UMVerifyHelper instance;

    private volatile UMTokenResultListener tokenListener;
    private volatile boolean loggerEnabled;
    private String authSdkInfo;
    private UMAuthUIConfig uiConfig;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private UMAuthUIControlClickListener uiClickListener;

    private UMVerifyHelper() {
    }

    /** The one helper; each call makes {@code listener} the one told about getLoginToken. */
    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    /** The app's SDK key; kept, not checked. */
    public void setAuthSDKInfo(String info) {
        this.authSdkInfo = info;
    }

    public void setLoggerEnable(boolean enable) {
        this.loggerEnabled = enable;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        synchronized (xmlConfigs) {
            xmlConfigs.add(config);
        }
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    /** Pre-fetch: onTokenSuccess(vendor) when a phone number is set, else onTokenFailed. */
    public void accelerateLoginPage(int timeoutMillis, final UMPreLoginResultListener listener) {
        if (listener == null) return;
        final String phone = phone();
        log("accelerateLoginPage, phone " + (phone != null ? "set" : "not set"));
        post(() -> {
            if (phone != null) {
                listener.onTokenSuccess(VENDOR);
            } else {
                listener.onTokenFailed(VENDOR, noSimJson());
            }
        });
    }

    /** Token for the number in the "umverify.phone" property, delivered to the getInstance listener. */
    public void getLoginToken(Context context, int timeoutMillis) {
        final UMTokenResultListener listener = tokenListener;
        if (listener == null) return;
        final String phone = phone();
        log("getLoginToken, phone " + (phone != null ? "set" : "not set"));
        post(() -> {
            if (phone != null) {
                listener.onTokenSuccess("{\"code\":\"" + CODE_SUCCESS + "\",\"token\":\""
                        + jsonEscape("um-" + phone) + "\",\"msg\":\"success\"}");
            } else {
                listener.onTokenFailed(noSimJson());
            }
        });
    }

    /** No sign-in page is shown, so there is nothing to close. */
    public void quitLoginPage() {
    }

    /** No sign-in page is shown, so there is no loading view to hide. */
    public void hideLoginLoading() {
    }

    // ------------------------------------------------------------------------------------------

    private static String phone() {
        String p = System.getProperty(PHONE_PROPERTY);
        if (p == null) return null;
        p = p.trim();
        return p.isEmpty() ? null : p;
    }

    private static String noSimJson() {
        return "{\"code\":\"" + CODE_NO_SIM + "\",\"msg\":\"no SIM card detected (stand-in: system"
                + " property " + PHONE_PROPERTY + " is not set)\"}";
    }

    private static String jsonEscape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void log(String msg) {
        if (loggerEnabled) Log.d(TAG, msg);
    }
}
