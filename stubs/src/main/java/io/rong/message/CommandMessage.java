// Stand-in for RongCloud IM's command message (io.rong.message.CommandMessage, not served here):
// relayed to the listener, neither stored nor counted.
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends MessageContent {
    private String name = "";
    private String data = "";

    public CommandMessage() {
    }

    public CommandMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            this.name = json.optString("name");
            this.data = json.optString("data");
            if (json.has("extra")) setExtra(json.optString("extra"));
        } catch (JSONException ignored) {
            // not this type's JSON: the fields stay empty
        }
    }

    public static CommandMessage obtain(String name, String data) {
        CommandMessage m = new CommandMessage();
        m.name = name;
        m.data = data;
        return m;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("data", data);
            if (getExtra() != null) json.put("extra", getExtra());
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(data);
        dest.writeString(getExtra());
    }

    public static final Parcelable.Creator<CommandMessage> CREATOR = new Parcelable.Creator<CommandMessage>() {
        public CommandMessage createFromParcel(Parcel source) {
            CommandMessage m = new CommandMessage();
            m.name = source.readString();
            m.data = source.readString();
            m.setExtra(source.readString());
            return m;
        }

        public CommandMessage[] newArray(int size) { return new CommandMessage[size]; }
    };

    @Override
    public String toString() {
        return "CommandMessage{name=" + name + ", data=" + data + "}";
    }
}
