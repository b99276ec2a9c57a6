// Stand-in for RongCloud's log helper (io.rong.common.rlog.RLog, not served here): a plain
// stand-in that writes to android.util.Log.
package io.rong.common.rlog;

import android.util.Log;

public final class RLog {
    private RLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
