// Stand-in for RongCloud RTC's parameter types (cn.rongcloud.rtc.base.RCRTCParamsType, not served
// here). A plain stand-in: the resolution and frame-rate values the app configures.
package cn.rongcloud.rtc.base;

public final class RCRTCParamsType {
    private RCRTCParamsType() {
    }

    public enum RCRTCVideoResolution {
        RESOLUTION_240_320,
        RESOLUTION_480_640,
        RESOLUTION_720_1280
    }

    public enum RCRTCVideoFps {
        Fps_10,
        Fps_15,
        Fps_30
    }
}
