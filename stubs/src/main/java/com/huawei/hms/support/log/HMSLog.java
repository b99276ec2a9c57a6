// Stand-in for HMS's log helper (com.huawei.hms.support.log.HMSLog, HMS push is not served here):
// a plain stand-in that writes to android.util.Log.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
