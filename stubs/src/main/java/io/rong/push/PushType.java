// Stand-in for RongCloud's push channel names (io.rong.push.PushType, not served here).
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, OPPO, VIVO, MEIZU, FCM, UNKNOWN
}
