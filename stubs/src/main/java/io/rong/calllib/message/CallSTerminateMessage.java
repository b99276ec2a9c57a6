// Stand-in for RongCloud call's end-of-call message (io.rong.calllib.message.CallSTerminateMessage,
// not served here): the summary a finished call leaves in the conversation (media type, why it
// ended, the talk time as extra). Stored, not counted as unread; carried by the IM relay as JSON.
package io.rong.calllib.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:VCSummary", flag = MessageTag.ISPERSISTED)
public class CallSTerminateMessage extends MessageContent {
    private RongCallCommon.CallDisconnectedReason reason = RongCallCommon.CallDisconnectedReason.HANGUP;
    private RongCallCommon.CallMediaType mediaType = RongCallCommon.CallMediaType.AUDIO;
    private String direction = "";

    public CallSTerminateMessage() {
    }

    public CallSTerminateMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            reason = RongCallCommon.CallDisconnectedReason.valueOf(json.optString("reason", reason.name()));
            mediaType = RongCallCommon.CallMediaType.valueOf(json.optString("mediaType", mediaType.name()));
            direction = json.optString("direction");
            if (json.has("extra")) setExtra(json.optString("extra"));
        } catch (JSONException | IllegalArgumentException ignored) {
            // not this type's JSON: the defaults stay
        }
    }

    public RongCallCommon.CallDisconnectedReason getReason() { return reason; }
    public void setReason(RongCallCommon.CallDisconnectedReason reason) { this.reason = reason; }
    public RongCallCommon.CallMediaType getMediaType() { return mediaType; }
    public void setMediaType(RongCallCommon.CallMediaType mediaType) { this.mediaType = mediaType; }
    public String getDirection() { return direction; }
    public void setDirection(String direction) { this.direction = direction; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("reason", reason.name());
            json.put("mediaType", mediaType.name());
            json.put("direction", direction);
            if (getExtra() != null) json.put("extra", getExtra());
        } catch (JSONException ignored) {
            // plain strings
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Parcelable.Creator<CallSTerminateMessage> CREATOR = new Parcelable.Creator<CallSTerminateMessage>() {
        public CallSTerminateMessage createFromParcel(Parcel source) { return new CallSTerminateMessage(source.createByteArray()); }

        public CallSTerminateMessage[] newArray(int size) { return new CallSTerminateMessage[size]; }
    };
}
