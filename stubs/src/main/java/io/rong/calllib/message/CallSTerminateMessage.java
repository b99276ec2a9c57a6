// Stand-in for RongCloud call's call-summary message (io.rong.calllib.message.CallSTerminateMessage,
// not served here). A plain stand-in: the content the call screen inserts into the conversation when a
// call ends (why it ended, audio or video, how long, which way), carried as JSON like other contents.
package io.rong.calllib.message;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:VCSummary", flag = MessageTag.ISCOUNTED)   // counted: the call screen inserts a missed call unread
public class CallSTerminateMessage extends MessageContent {
    private RongCallCommon.CallDisconnectedReason reason;
    private RongCallCommon.CallMediaType mediaType;
    private String direction = "";

    public CallSTerminateMessage() {
    }

    public CallSTerminateMessage(byte[] data) {
        JsonObject o = new Gson().fromJson(new String(data, StandardCharsets.UTF_8), JsonObject.class);
        if (o.has("reason")) reason = RongCallCommon.CallDisconnectedReason.valueOf(o.get("reason").getAsString());
        if (o.has("mediaType")) mediaType = RongCallCommon.CallMediaType.valueOf(o.get("mediaType").getAsString());
        if (o.has("direction")) direction = o.get("direction").getAsString();
        if (o.has("extra")) setExtra(o.get("extra").getAsString());
    }

    public RongCallCommon.CallDisconnectedReason getReason() {
        return reason;
    }

    public void setReason(RongCallCommon.CallDisconnectedReason reason) {
        this.reason = reason;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(RongCallCommon.CallMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    @Override
    public byte[] encode() {
        JsonObject o = new JsonObject();
        if (reason != null) o.addProperty("reason", reason.name());
        if (mediaType != null) o.addProperty("mediaType", mediaType.name());
        o.addProperty("direction", direction);
        if (getExtra() != null) o.addProperty("extra", getExtra());
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Creator<CallSTerminateMessage> CREATOR = new Creator<CallSTerminateMessage>() {
        @Override
        public CallSTerminateMessage createFromParcel(Parcel in) {
            return new CallSTerminateMessage(in.createByteArray());
        }

        @Override
        public CallSTerminateMessage[] newArray(int size) {
            return new CallSTerminateMessage[size];
        }
    };
}
