/*
 * STAND-IN for Walle's ChannelInfo (com.meituan.android.walle.ChannelInfo).
 * Why a stand-in: the Walle reader library is not available in this build; this is a plain holder
 * with only the members the app uses (the constructor, getChannel(), getExtraInfo()).
 */
package com.meituan.android.walle;

import java.util.Map;

public class ChannelInfo {
    private final String channel;
    private final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }
}
