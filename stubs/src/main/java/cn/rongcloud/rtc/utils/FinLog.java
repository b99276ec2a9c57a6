// Stand-in for RongCloud RTC's log helper (cn.rongcloud.rtc.utils.FinLog, not served here): a
// plain stand-in that writes to android.util.Log.
package cn.rongcloud.rtc.utils;

import android.util.Log;

public final class FinLog {
    private FinLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
