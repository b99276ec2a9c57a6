/*
 * STAND-IN for Umeng one-tap verify's UMAuthRegisterXmlConfig
 * (com.umeng.umverify.view.UMAuthRegisterXmlConfig).
 * Why a stand-in: part of the stand-in one-tap SDK (see UMVerifyHelper). Holds the custom layout
 * the app registers for the sign-in page and its view delegate; the stand-in shows no page.
 */
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {
    private final int layoutId;
    private final UMAbstractPnsViewDelegate delegate;

    private UMAuthRegisterXmlConfig(Builder b) {
        this.layoutId = b.layoutId;
        this.delegate = b.delegate;
    }

    public static class Builder {
        private int layoutId;
        private UMAbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig(this);
        }
    }
}
