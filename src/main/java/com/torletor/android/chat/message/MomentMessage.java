/*
 * Carries a reference to a moment as an int id, plus the inherited extra string. encode writes a
 * UTF-8 JSON object with the key momentid and an optional extra, and the byte[] constructor reads
 * those keys back. The Parcel methods move the int and the extra in a fixed order, and CREATOR
 * goes through the Parcel constructor.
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

@MessageTag(value = "S:Moment", flag = 3)
public class MomentMessage extends MessageContent {

    /**
     * Never throws. On null input, a failed conversion or bad JSON, the error is logged and
     * momentid stays 0.
     */
    public MomentMessage(byte[] data) {
        String jsonStr = null;
        if (data == null){
            io.rong.common.RLog.e("MomentMessage", "data is null ");
            return;
        }

        try {//数据超过40KB时记录日志
            if (data.length >= 40 * 1024) {
                io.rong.common.RLog.e("MomentMessage", "GiftMessage length is larger than 40KB, length :"+data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            io.rong.common.RLog.e("MomentMessage", "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            io.rong.common.RLog.e("MomentMessage", "jsonStr is null ");
            return ;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // optInt also converts numeric strings and truncates decimals, so "42" and 42.9 both
            // give 42. It falls back to 0 when the value is not a number.
            if (jsonObj.has("momentid"))
                setMomentid(jsonObj.optInt("momentid"));
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));

        } catch (JSONException e) {
            RLog.e("MomentMessage", new StringBuilder("JSONException ").append(e.getMessage()).toString());
        } catch (Exception e) {
            io.rong.common.RLog.e("MomentMessage", new StringBuilder("Exception ").append(e.getMessage()).toString());

        }
    }

    public int getMomentid() {
        return momentid;
    }

    public void setMomentid(int momentid) {
        this.momentid = momentid;
    }

    /**
     * Declared after its accessors. 0 is both the default and the value left when no id is parsed.
     */
    private int momentid =0 ;


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // momentid is always written, so 0 is sent when no id was set.
            jsonObj.put("momentid",getMomentid());

            if(!TextUtils.isEmpty(getExtra())){
                jsonObj.put("extra",getExtra());
            }

        } catch (JSONException e) {
            RLog.e("MomentMessage", new StringBuilder("JSONException ").append(e.getMessage()).toString());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            io.rong.common.RLog.e("MomentMessage", "UnsupportedEncodingException ", e);
        }

        return null;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * An int, then the extra. It must match readFromParcel and the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(momentid);
        dest.writeString(getExtra());
    }

    public static final Creator<MomentMessage> CREATOR = new Creator<MomentMessage>() {

        public MomentMessage createFromParcel(Parcel source) {
            return new MomentMessage(source);
        }

        public MomentMessage[] newArray(int size) {
            return new MomentMessage[size];
        }
    };


    public void readFromParcel(Parcel source){
        // Replaces the id and extra of an existing instance, reading in the order documented on
        // writeToParcel.
        momentid = source.readInt();
        setExtra(source.readString());
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public MomentMessage(Parcel source) {
        momentid = source.readInt();
        setExtra(source.readString());
    }

}
