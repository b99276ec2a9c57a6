// Stand-in for RongCloud's push configuration (io.rong.push.pushconfig.PushConfig, not served
// here): a plain stand-in that keeps which vendor channels were enabled with which ids.
package io.rong.push.pushconfig;

public class PushConfig {
    private boolean hwPush;
    private String miAppId = "", miAppKey = "", oppoAppKey = "", oppoAppSecret = "";

    public boolean isEnableHWPush() { return hwPush; }
    public String getMiAppId() { return miAppId; }
    public String getOppoAppKey() { return oppoAppKey; }

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableHWPush(boolean enable) {
            config.hwPush = enable;
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            config.miAppId = appId;
            config.miAppKey = appKey;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            config.oppoAppKey = appKey;
            config.oppoAppSecret = appSecret;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
