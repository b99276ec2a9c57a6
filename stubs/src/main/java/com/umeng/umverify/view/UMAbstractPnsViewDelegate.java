/*
 * STAND-IN for Umeng one-tap verify's UMAbstractPnsViewDelegate
 * (com.umeng.umverify.view.UMAbstractPnsViewDelegate).
 * Why a stand-in: part of the stand-in one-tap SDK (see UMVerifyHelper). The app subclasses it
 * to wire up its custom view on the sign-in page; the stand-in shows no page, so onViewCreated is
 * not called.
 */
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
