// Stand-in for RongCloud IM's media content base (io.rong.message.MediaMessageContent, not served
// here): a file kept at localPath on this device and at mediaUrl on the replacement server once
// uploaded (RongIMClient uploads on send and downloads on downloadMediaMessage).
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;

    protected MediaMessageContent() {
    }

    /** Reads mediaUrl, name and extra of encode()'s JSON; returns it for the subclass's own keys. */
    protected JSONObject decodeJson(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.has("remoteUrl")) mediaUrl = Uri.parse(json.optString("remoteUrl"));
            if (json.has("name")) name = json.optString("name");
            if (json.has("extra")) setExtra(json.optString("extra"));
            return json;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** encode()'s JSON with mediaUrl, name and extra; the subclass adds its own keys. */
    protected JSONObject encodeJson() {
        JSONObject json = new JSONObject();
        try {
            if (mediaUrl != null) json.put("remoteUrl", mediaUrl.toString());
            if (name != null) json.put("name", name);
            if (getExtra() != null) json.put("extra", getExtra());
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
        return json;
    }

    public Uri getLocalPath() { return localPath; }
    public void setLocalPath(Uri localPath) { this.localPath = localPath; }
    public Uri getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(Uri mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
        dest.writeString(localPath == null ? null : localPath.toString());
    }
}
