// Stand-in for RongCloud RTC's video stream configuration (cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig,
// not served here): a plain stand-in that keeps the values (calls carry no media here).
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

public class RCRTCVideoStreamConfig {
    private RCRTCParamsType.RCRTCVideoResolution resolution;
    private RCRTCParamsType.RCRTCVideoFps fps;
    private int maxRate, minRate;

    public static class Builder {
        private final RCRTCVideoStreamConfig config = new RCRTCVideoStreamConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution) {
            config.resolution = resolution;
            return this;
        }

        public Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps fps) {
            config.fps = fps;
            return this;
        }

        public Builder setMaxRate(int maxRate) {
            config.maxRate = maxRate;
            return this;
        }

        public Builder setMinRate(int minRate) {
            config.minRate = minRate;
            return this;
        }

        public RCRTCVideoStreamConfig build() {
            return config;
        }
    }
}
