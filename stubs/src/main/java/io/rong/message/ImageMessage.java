// Stand-in for RongCloud IM's image message (io.rong.message.ImageMessage, not served here). There
// is no thumbnailing: the thumbnail is the image itself.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        decodeJson(data);
    }

    public static ImageMessage obtain(Uri localUri) {
        ImageMessage m = new ImageMessage();
        m.setLocalPath(localUri);
        return m;
    }

    public Uri getLocalUri() { return getLocalPath(); }
    public void setLocalUri(Uri uri) { setLocalPath(uri); }
    public Uri getRemoteUri() { return getMediaUrl(); }
    /**
     * Returns the local file when it is set, otherwise the uploaded URL. RongCloud's ImageMessage
     * instead returns a separately stored thumbnail URI.
     */
    public Uri getThumUri() { return getLocalPath() != null ? getLocalPath() : getMediaUrl(); }

    @Override
    public byte[] encode() {
        return encodeJson().toString().getBytes(StandardCharsets.UTF_8);
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        public ImageMessage createFromParcel(Parcel source) {
            ImageMessage m = new ImageMessage(source.createByteArray());
            String local = source.readString();
            if (local != null) m.setLocalPath(Uri.parse(local));
            return m;
        }

        public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };
}
