// Stand-in for RongCloud RTC's audio route manager (cn.rongcloud.rtc.api.RCRTCAudioRouteManager, not
// served here). A plain stand-in: there is no audio device to route; it only notes init/unInit.
package cn.rongcloud.rtc.api;

import android.content.Context;

public final class RCRTCAudioRouteManager {
    private static final RCRTCAudioRouteManager INSTANCE = new RCRTCAudioRouteManager();
    private boolean initialized;

    private RCRTCAudioRouteManager() {
    }

    public static RCRTCAudioRouteManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        initialized = true;
    }

    public void unInit() {
        initialized = false;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
