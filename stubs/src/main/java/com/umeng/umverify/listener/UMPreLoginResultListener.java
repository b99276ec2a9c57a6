/*
 * STAND-IN for Umeng one-tap verify's UMPreLoginResultListener
 * (com.umeng.umverify.listener.UMPreLoginResultListener).
 * Why a stand-in: part of the stand-in one-tap SDK (see UMVerifyHelper); told the outcome of
 * UMVerifyHelper.accelerateLoginPage.
 */
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    /** @param vendor the carrier that would serve the sign-in */
    void onTokenSuccess(String vendor);

    /** @param ret a JSON string that parses into model.UMTokenRet */
    void onTokenFailed(String vendor, String ret);
}
