// Stand-in for RongCloud RTC's parameter types (cn.rongcloud.rtc.base.RCRTCParamsType, not served
// here): a plain stand-in with the video resolution and frame rate the app names.
package cn.rongcloud.rtc.base;

public final class RCRTCParamsType {
    private RCRTCParamsType() {
    }

    public enum RCRTCVideoResolution {
        RESOLUTION_480_640
    }

    public enum RCRTCVideoFps {
        Fps_15
    }
}
