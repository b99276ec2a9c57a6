/*
 * Carries a chat message made of a name string and a data string, plus the inherited extra string,
 * and converts it between three forms. encode writes the fields as a UTF-8 JSON object with the
 * keys name and data, and adds extra only when it is non-empty. The byte[] constructor parses that
 * JSON back and leaves any absent key at its current value. writeToParcel, readFromParcel and the
 * Parcel constructor move the same three strings through an Android Parcel in one fixed order, and
 * CREATOR rebuilds instances from that Parcel.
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

/**
 * 系统通知消息
 */
@MessageTag(value = "S:SystemMsg", flag = 3)
public class ConsumerMessage extends MessageContent {

    /**
     * Field initializers run before any constructor body, so a decoded message that lacks a key
     * keeps "" rather than null.
     */
    private String name = "";
    private String data = "";

    public ConsumerMessage(String name,String data) {
        super();
        this.name = name;
        this.data = data;
    }

    public static ConsumerMessage obtain(String name,String data) {
        ConsumerMessage model = new ConsumerMessage(name,data);
        return model;

    }


    /**
     * Decoding never throws. A null array, a failed UTF-8 conversion or malformed JSON is logged,
     * and the instance keeps whatever fields were set up to that point.
     */
    public ConsumerMessage(byte[] data) {
        String jsonStr = null;
        if (data == null){
            io.rong.common.RLog.e("ConsumerMessage", "data is null ");
            return;
        }

        try {//数据超过40KB时记录日志
            // A payload of 40 * 1024 = 40960 bytes or more is only logged, and decoding still goes
            // on.
            if (data.length >= 40 * 1024) {
                io.rong.common.RLog.e("ConsumerMessage", "ConsumerMessage length is larger than 40KB, length :"+data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            io.rong.common.RLog.e("ConsumerMessage", "UnsupportedEncodingException ", e);
        }

        // jsonStr is still null here only when the UTF-8 conversion threw.
        if (jsonStr == null) {
            io.rong.common.RLog.e("ConsumerMessage", "jsonStr is null ");
            return ;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString turns a non-string value into text, so {"data":5} sets data to "5".
            if (jsonObj.has("name"))
                setName(jsonObj.optString("name"));
            if (jsonObj.has("data"))
                setData(jsonObj.optString("data"));
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));
        } catch (JSONException e) {
            RLog.e("ConsumerMessage", new StringBuilder("JSONException ").append(e.getMessage()).toString());
        } catch (Exception e) {
            io.rong.common.RLog.e("ConsumerMessage", new StringBuilder("Exception ").append(e.getMessage()).toString());

        }
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("name",getName());
            jsonObj.put("data",getData());
            // A null or empty extra is left out, so decoding that payload leaves extra unset.
            if(!TextUtils.isEmpty(getExtra())){
                jsonObj.put("extra",getExtra());
            }

        } catch (JSONException e) {
            RLog.e("ConsumerMessage", new StringBuilder("JSONException ").append(e.getMessage()).toString());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            io.rong.common.RLog.e("ConsumerMessage", "UnsupportedEncodingException ", e);
        }

        return null;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Write order is name, then data, then extra. It must match readFromParcel and the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(data);
        dest.writeString(getExtra());
    }

	/**
	   * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
	 */
    public static final Creator<ConsumerMessage> CREATOR = new Creator<ConsumerMessage>() {

        public ConsumerMessage createFromParcel(Parcel source) {
            return new ConsumerMessage(source);
        }

        public ConsumerMessage[] newArray(int size) {
            return new ConsumerMessage[size];
        }
    };
    /**
     * Overwrites all three fields of an existing instance from the Parcel's current read position.
     * For example, a Parcel written as "a", "b", null gives name "a", data "b" and extra null.
     */
    public void readFromParcel(Parcel source){
        name = source.readString();
        data = source.readString();
        setExtra(source.readString());
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public ConsumerMessage(Parcel source) {
        name = source.readString();
        data = source.readString();
        setExtra(source.readString());
    }


    @Override
    public String toString() {
        // The text includes name and data but omits extra.
        return new StringBuilder("ConsumerMessage{name='")
                .append(name).append('\'').append(", data='")
                .append(data).append('\'').append('}').toString();
    }
}
