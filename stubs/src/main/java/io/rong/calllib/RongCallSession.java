// Stand-in for RongCloud call's session (io.rong.calllib.RongCallSession, not served here). A plain
// stand-in: who calls whom, with what media and the caller's extra; handed around in intents.
package io.rong.calllib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This holds only the call id, the two users, the media type and extra, while RongCloud's session
 * also carries the conversation type, the participants and the start and connect times.
 */
public class RongCallSession implements Parcelable {
    private String callId;
    private String targetId;
    private String selfUserId;
    private String inviterUserId;
    private RongCallCommon.CallMediaType mediaType;
    private String extra;

    public RongCallSession(String callId, String targetId, String selfUserId, String inviterUserId,
                           RongCallCommon.CallMediaType mediaType, String extra) {
        this.callId = callId;
        this.targetId = targetId;
        this.selfUserId = selfUserId;
        this.inviterUserId = inviterUserId;
        this.mediaType = mediaType;
        this.extra = extra;
    }

    protected RongCallSession(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(),
                RongCallCommon.CallMediaType.values()[in.readInt()], in.readString());
    }

    public String getCallId() {
        return callId;
    }

    /** The other user of this one-to-one call. */
    public String getTargetId() {
        return targetId;
    }

    public String getSelfUserId() {
        return selfUserId;
    }

    public String getInviterUserId() {
        return inviterUserId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(RongCallCommon.CallMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callId);
        dest.writeString(targetId);
        dest.writeString(selfUserId);
        dest.writeString(inviterUserId);
        dest.writeInt(mediaType.ordinal());
        dest.writeString(extra);
    }

    public static final Creator<RongCallSession> CREATOR = new Creator<RongCallSession>() {
        @Override
        public RongCallSession createFromParcel(Parcel in) {
            return new RongCallSession(in);
        }

        @Override
        public RongCallSession[] newArray(int size) {
            return new RongCallSession[size];
        }
    };
}
