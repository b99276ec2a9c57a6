// Stand-in for RongCloud IM's voice message (io.rong.message.HQVoiceMessage, not served here): an
// audio file with its duration in seconds.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    public HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        duration = decodeJson(data).optInt("duration");
    }

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        HQVoiceMessage m = new HQVoiceMessage();
        m.setLocalPath(localUri);
        m.duration = duration;
        return m;
    }

    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }

    @Override
    public byte[] encode() {
        JSONObject json = encodeJson();
        try {
            json.put("duration", duration);
        } catch (JSONException ignored) {
            // an int always fits
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static final Parcelable.Creator<HQVoiceMessage> CREATOR = new Parcelable.Creator<HQVoiceMessage>() {
        public HQVoiceMessage createFromParcel(Parcel source) {
            HQVoiceMessage m = new HQVoiceMessage(source.createByteArray());
            String local = source.readString();
            if (local != null) m.setLocalPath(Uri.parse(local));
            return m;
        }

        public HQVoiceMessage[] newArray(int size) { return new HQVoiceMessage[size]; }
    };
}
