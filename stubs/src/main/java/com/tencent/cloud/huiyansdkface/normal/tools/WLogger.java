// Stand-in for the Tencent face SDK's log helper
// (com.tencent.cloud.huiyansdkface.normal.tools.WLogger, not served here): a plain stand-in that
// writes to android.util.Log while enabled (setEnable(false, tag) turns it off).
package com.tencent.cloud.huiyansdkface.normal.tools;

import android.util.Log;

public final class WLogger {
    private static volatile boolean enabled = true;

    private WLogger() {
    }

    /** Turns logging on or off; tag is the SDK's log name and is not used here. */
    public static void setEnable(boolean enable, String tag) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
