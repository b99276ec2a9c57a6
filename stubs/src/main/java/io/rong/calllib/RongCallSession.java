// Stand-in for RongCloud's call session (io.rong.calllib.RongCallSession, not served here): a plain
// stand-in holding who calls whom with which media; Parcelable, as the app passes it in an Intent.
package io.rong.calllib;

import android.os.Parcel;
import android.os.Parcelable;

public class RongCallSession implements Parcelable {
    private String callId;
    private String targetId;
    private String selfUserId;
    private String inviterUserId;
    private String extra;
    private RongCallCommon.CallMediaType mediaType = RongCallCommon.CallMediaType.AUDIO;

    public RongCallSession() {
    }

    protected RongCallSession(Parcel in) {
        callId = in.readString();
        targetId = in.readString();
        selfUserId = in.readString();
        inviterUserId = in.readString();
        extra = in.readString();
        mediaType = RongCallCommon.CallMediaType.valueOf(in.readString());
    }

    public String getCallId() { return callId; }
    public void setCallId(String callId) { this.callId = callId; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public String getSelfUserId() { return selfUserId; }
    public void setSelfUserId(String selfUserId) { this.selfUserId = selfUserId; }
    public String getInviterUserId() { return inviterUserId; }
    public void setInviterUserId(String inviterUserId) { this.inviterUserId = inviterUserId; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public RongCallCommon.CallMediaType getMediaType() { return mediaType; }
    public void setMediaType(RongCallCommon.CallMediaType mediaType) { this.mediaType = mediaType; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callId);
        dest.writeString(targetId);
        dest.writeString(selfUserId);
        dest.writeString(inviterUserId);
        dest.writeString(extra);
        dest.writeString(mediaType.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RongCallSession> CREATOR = new Creator<RongCallSession>() {
        public RongCallSession createFromParcel(Parcel in) { return new RongCallSession(in); }

        public RongCallSession[] newArray(int size) { return new RongCallSession[size]; }
    };
}
