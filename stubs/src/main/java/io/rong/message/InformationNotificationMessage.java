// Stand-in for RongCloud IM's grey tip message (io.rong.message.InformationNotificationMessage, not
// served here): shown in a chat, stored, not counted as unread.
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends MessageContent {
    private String message = "";

    public InformationNotificationMessage() {
    }

    public InformationNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            this.message = json.optString("message");
            if (json.has("extra")) setExtra(json.optString("extra"));
        } catch (JSONException ignored) {
            // not this type's JSON: the fields stay empty
        }
    }

    public static InformationNotificationMessage obtain(String message) {
        InformationNotificationMessage m = new InformationNotificationMessage();
        m.message = message;
        return m;
    }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    @Override
    public byte[] encode() {
        // Only message and extra are written here. The SDK's class also adds the sender's user
        // info under "user" when it is set, and this stub cannot carry it.
        JSONObject json = new JSONObject();
        try {
            json.put("message", message);
            if (getExtra() != null) json.put("extra", getExtra());
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(getExtra());
    }

    public static final Parcelable.Creator<InformationNotificationMessage> CREATOR = new Parcelable.Creator<InformationNotificationMessage>() {
        public InformationNotificationMessage createFromParcel(Parcel source) {
            InformationNotificationMessage m = new InformationNotificationMessage();
            m.message = source.readString();
            m.setExtra(source.readString());
            return m;
        }

        public InformationNotificationMessage[] newArray(int size) { return new InformationNotificationMessage[size]; }
    };

    @Override
    public String toString() {
        return "InformationNotificationMessage{message=" + message + "}";
    }
}
