// Stand-in for RongCloud IM's message content base (io.rong.imlib.model.MessageContent, not served
// here). A content type is named by its @MessageTag; encode() gives its bytes (JSON) and a
// constructor taking those bytes reads them back, which is how the relay carries it.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    private String extra;

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public abstract byte[] encode();

    @Override
    public int describeContents() {
        return 0;
    }
}
