/*
 * Declares a message type with no fields of its own. Every constructor, writeToParcel and
 * readFromParcel leave the instance empty, and encode returns null instead of a byte payload.
 * obtain and CREATOR still build fresh instances, so an instance carries nothing but its type and
 * its tag.
 */
package com.torletor.android.chat.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "So:UserInfoMessage", flag = 0)
public class UserInfoMessage extends MessageContent {

    public UserInfoMessage() {

    }

    public static UserInfoMessage obtain() {
        UserInfoMessage model = new UserInfoMessage();
        return model;
    }

    /**
     * The incoming bytes are ignored.
     */
    public UserInfoMessage(byte[] data) {

    }

    public byte[] encode() {
        return null;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {

    }


    /**
     * Rebuilds an instance without reading from the Parcel, which matches writeToParcel writing
     * nothing.
     */
    public static final Creator<UserInfoMessage> CREATOR = new Creator<UserInfoMessage>() {

        public UserInfoMessage createFromParcel(Parcel source) {
            return new UserInfoMessage(source);
        }

        public UserInfoMessage[] newArray(int size) {
            return new UserInfoMessage[size];
        }
    };


    public void readFromParcel(Parcel source) {

    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public UserInfoMessage(Parcel source) {

    }

}
