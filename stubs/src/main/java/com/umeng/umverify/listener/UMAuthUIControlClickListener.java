/*
 * STAND-IN for Umeng one-tap verify's UMAuthUIControlClickListener
 * (com.umeng.umverify.listener.UMAuthUIControlClickListener).
 * Why a stand-in: part of the stand-in one-tap SDK (see UMVerifyHelper). The stand-in shows no
 * sign-in page, so nothing calls it; it is kept so the app can register its listener.
 */
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    /**
     * @param code which control was clicked (a code such as "700003")
     * @param jsonString details of the click as JSON
     */
    void onClick(String code, Context context, String jsonString);
}
