// Stand-in for RongCloud IM's text message (io.rong.message.TextMessage, not served here).
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content = "";

    public TextMessage() {
    }

    public TextMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            this.content = json.optString("content");
            if (json.has("extra")) setExtra(json.optString("extra"));
        } catch (JSONException ignored) {
            // not this type's JSON: the fields stay empty
        }
    }

    public static TextMessage obtain(String content) {
        TextMessage m = new TextMessage();
        m.content = content;
        return m;
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    @Override
    public byte[] encode() {
        // Only content and extra go into the JSON here. The SDK's TextMessage also writes the
        // sender's user info under "user" and any mention info when they are set, and this stub
        // has no fields for either.
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
            if (getExtra() != null) json.put("extra", getExtra());
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(getExtra());
    }

    public static final Parcelable.Creator<TextMessage> CREATOR = new Parcelable.Creator<TextMessage>() {
        public TextMessage createFromParcel(Parcel source) {
            TextMessage m = new TextMessage();
            m.content = source.readString();
            m.setExtra(source.readString());
            return m;
        }

        public TextMessage[] newArray(int size) { return new TextMessage[size]; }
    };

    @Override
    public String toString() {
        return "TextMessage{content=" + content + "}";
    }
}
