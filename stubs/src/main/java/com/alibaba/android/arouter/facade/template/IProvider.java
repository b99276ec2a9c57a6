/*
 * STAND-IN for ARouter's IProvider (com.alibaba.android.arouter.facade.template.IProvider).
 * Why a stand-in: part of the stand-in ARouter (the real runtime needs the APK's dex files, which
 * don't exist under Robolectric). A route whose class implements this is a service: navigation()
 * returns one shared instance per class, created on first use and given init(applicationContext).
 */
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
