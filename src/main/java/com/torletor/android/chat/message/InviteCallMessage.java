/*
 * Carries a call invitation whose own field is a Boolean flag for a video call, plus the inherited
 * extra string. encode writes a UTF-8 JSON object with the key isVideo and an optional extra, and
 * the byte[] constructor reads those keys back. The Parcel path writes the flag with writeValue
 * and then the extra, and reads them in that same order.
 */
package com.torletor.android.chat.message;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "S:InviteCall", flag = 3)
public class InviteCallMessage extends MessageContent{

    /**
     * A boxed Boolean, so it can be null; writeValue and readValue in the Parcel methods carry a
     * null through.
     */
    private Boolean isVideo = false;


    /**
     * @param isVideo 是否视频聊天
     */
    public InviteCallMessage(Boolean isVideo) {
        super();
        this.isVideo = isVideo ;
    }

    public static InviteCallMessage obtain(Boolean isVideo) {
        InviteCallMessage model = new InviteCallMessage(isVideo);
        return model;

    }


    /**
     * Never throws. Failures are logged, and isVideo stays false unless it is parsed.
     */
    public InviteCallMessage(byte[] data) {
        String jsonStr = null;
        if (data == null){
            io.rong.common.RLog.e("InviteCallMessage", "data is null ");
            return;
        }

        try {//数据超过40KB时记录日志
            if (data.length >= 40 * 1024) {
                io.rong.common.RLog.e("InviteCallMessage", "GiftMessage length is larger than 40KB, length :"+data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            io.rong.common.RLog.e("InviteCallMessage", "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            io.rong.common.RLog.e("InviteCallMessage", "jsonStr is null ");
            return ;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // getBoolean throws JSONException for a value it cannot read as a boolean. That
            // exception is caught below, so a bad isVideo also skips reading extra.
            if (jsonObj.has("isVideo"))
                setVideo(jsonObj.getBoolean("isVideo"));
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));
        } catch (JSONException e) {
            RLog.e("InviteCallMessage", new StringBuilder("JSONException ").append(e.getMessage()).toString());
        } catch (Exception e) {
            io.rong.common.RLog.e("InviteCallMessage", new StringBuilder("Exception ").append(e.getMessage()).toString());

        }
    }

    public Boolean getVideo() {
        return isVideo;
    }

    public void setVideo(Boolean video) {
        isVideo = video;
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // isVideo is always put, and extra only when it is non-empty.
            jsonObj.put("isVideo",getVideo());

            if(!TextUtils.isEmpty(getExtra())){
                jsonObj.put("extra",getExtra());
            }

        } catch (JSONException e) {
            RLog.e("InviteCallMessage", new StringBuilder("JSONException ").append(e.getMessage()).toString());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            io.rong.common.RLog.e("InviteCallMessage", "UnsupportedEncodingException ", e);
        }

        return null;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type so that readValue can restore a Boolean or null.
        // The order, flag first and then extra, must match readFromParcel and the Parcel
        // constructor.
        dest.writeValue(isVideo);
        dest.writeString(getExtra());
    }

    public static final Creator<InviteCallMessage> CREATOR = new Creator<InviteCallMessage>() {

        public InviteCallMessage createFromParcel(Parcel source) {
            return new InviteCallMessage(source);
        }

        public InviteCallMessage[] newArray(int size) {
            return new InviteCallMessage[size];
        }
    };


    public void readFromParcel(Parcel source){

        // The cast expects a Boolean or null at this Parcel position; any other value there fails
        // with ClassCastException.
        isVideo = (Boolean) source.readValue(Boolean.class.getClassLoader());
        setExtra(source.readString());
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public InviteCallMessage(Parcel source) {

        isVideo = (Boolean) source.readValue(Boolean.class.getClassLoader());
        setExtra(source.readString());
    }

}
