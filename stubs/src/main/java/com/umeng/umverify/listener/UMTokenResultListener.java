/*
 * STAND-IN for Umeng one-tap verify's UMTokenResultListener
 * (com.umeng.umverify.listener.UMTokenResultListener).
 * Why a stand-in: the real one-tap sign-in SDK needs a carrier SIM and the carriers' gateways,
 * neither of which exists here (see UMVerifyHelper). Both callbacks get a JSON string that parses
 * into model.UMTokenRet.
 */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
