// Stand-in for RongCloud RTC's renderer types (cn.rongcloud.rtc.core.RendererCommon, not served
// here). A plain stand-in: the scaling types a video view can take.
package cn.rongcloud.rtc.core;

public final class RendererCommon {
    private RendererCommon() {
    }

    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }
}
