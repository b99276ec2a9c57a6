/*
 * STAND-IN for Umeng one-tap verify's UMAuthUIConfig (com.umeng.umverify.view.UMAuthUIConfig).
 * Why a stand-in: part of the stand-in one-tap SDK (see UMVerifyHelper). The builder keeps what
 * the app sets for the look of the sign-in page (only the setters the app calls); the stand-in
 * shows no page, so the settings are only kept.
 */
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class UMAuthUIConfig {
    private final Map<String, Object> settings;

    private UMAuthUIConfig(Map<String, Object> settings) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    @Override
    public String toString() {
        return "UMAuthUIConfig" + settings.keySet();
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();

        public Builder setStatusBarUIFlag(int value) {
            settings.put("statusBarUIFlag", value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            settings.put("statusBarColor", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            settings.put("lightColor", value);
            return this;
        }

        public Builder setWebViewStatusBarColor(int value) {
            settings.put("webViewStatusBarColor", value);
            return this;
        }

        public Builder setNavHidden(boolean value) {
            settings.put("navHidden", value);
            return this;
        }

        public Builder setWebNavTextSizeDp(int value) {
            settings.put("webNavTextSizeDp", value);
            return this;
        }

        public Builder setWebSupportedJavascript(boolean value) {
            settings.put("webSupportedJavascript", value);
            return this;
        }

        public Builder setWebNavColor(int value) {
            settings.put("webNavColor", value);
            return this;
        }

        public Builder setWebNavTextColor(int value) {
            settings.put("webNavTextColor", value);
            return this;
        }

        public Builder setWebNavReturnImgPath(String value) {
            settings.put("webNavReturnImgPath", value);
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            settings.put("sloganHidden", value);
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            settings.put("logoHidden", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            settings.put("numberColor", value);
            return this;
        }

        public Builder setNumberSizeDp(int value) {
            settings.put("numberSizeDp", value);
            return this;
        }

        public Builder setNumberLayoutGravity(int value) {
            settings.put("numberLayoutGravity", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            settings.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            settings.put("logBtnBackgroundDrawable", drawable);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            settings.put("logBtnHeight", value);
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            settings.put("logBtnWidth", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            settings.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int value) {
            settings.put("logBtnTextSizeDp", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            settings.put("logBtnText", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            settings.put("logBtnTextColor", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            settings.put("switchAccHidden", value);
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            settings.put("appPrivacyColor", new int[] {baseColor, linkColor});
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            settings.put("vendorPrivacyPrefix", value);
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            settings.put("vendorPrivacySuffix", value);
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            settings.put("privacyBefore", value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            settings.put("appPrivacyOne", new String[] {name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            settings.put("appPrivacyTwo", new String[] {name, url});
            return this;
        }

        public Builder setPrivacyTextSizeDp(int value) {
            settings.put("privacyTextSizeDp", value);
            return this;
        }

        public Builder setPrivacyOffsetY_B(int value) {
            settings.put("privacyOffsetY_B", value);
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(settings);
        }
    }
}
