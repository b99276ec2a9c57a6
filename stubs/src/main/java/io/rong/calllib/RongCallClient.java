// Stand-in for RongCloud's call client (io.rong.calllib.RongCallClient, not served here): a plain
// stand-in (calls carry no media). So far it keeps the video configuration and the listeners for
// incoming and missed calls that the app sets after the IM connect.
package io.rong.calllib;

import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private static IRongReceivedCallListener receivedCallListener;
    private static RongCallMissedListener missedCallListener;
    private RCRTCVideoStreamConfig videoConfig;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        receivedCallListener = listener;
    }

    public static IRongReceivedCallListener getReceivedCallListener() {
        return receivedCallListener;
    }

    public static void setMissedCallListener(RongCallMissedListener listener) {
        missedCallListener = listener;
    }

    public static RongCallMissedListener getMissedCallListener() {
        return missedCallListener;
    }

    public void setVideoConfig(RCRTCVideoStreamConfig.Builder config) {
        videoConfig = config.build();
    }
}
