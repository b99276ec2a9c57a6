// Stand-in for RongCloud's push client (io.rong.push.RongPushClient, not served here): a plain
// stand-in. The relay hands messages over while connected; there is no vendor push, so the
// configuration is only kept.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public final class RongPushClient {
    private static PushConfig pushConfig;

    private RongPushClient() {
    }

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static PushConfig getPushConfig() {
        return pushConfig;
    }
}
