/*
 * Carries a gift chat message: a gift string, sender and receiver ids, and the inherited extra
 * string. encode writes them as a UTF-8 JSON object with the keys sender_id, receiver_id, gift and
 * extra, and the byte[] constructor reads the same keys back. The JSON key names differ from the
 * Java field names, so both sides must change together. The Parcel path writes and reads the four
 * strings in one fixed order, and CREATOR builds instances through the Parcel constructor.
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

@MessageTag(value = "S:GiftMessage", flag = 3)
public class GiftMessage extends MessageContent{

    /**
     * 礼物
     */
    private String giftBean = null;
    /**
     * The ids default to empty strings while the gift defaults to null, and encode uses that null
     * to leave the gift key out.
     */
    private String sendId = "",receiverId="";


    /**
     * @param giftBean 礼物
     */
    public GiftMessage(String giftBean,String sendId,String receiverId) {
        super();
        this.giftBean = giftBean ;
        this.sendId = sendId ;
        this.receiverId = receiverId ;
    }

    public static GiftMessage obtain(String giftBean,String sendId,String receiverId) {
        GiftMessage model = new GiftMessage(giftBean,sendId,receiverId);
        return model;

    }


    /**
     * Never throws. A null array, a failed UTF-8 conversion or malformed JSON is logged, and the
     * fields keep their defaults or the values parsed before the failure.
     */
    public GiftMessage(byte[] data) {
        String jsonStr = null;
        if (data == null){
            io.rong.common.RLog.e("GiftMessage", "data is null ");
            return;
        }

        try {//数据超过40KB时记录日志
            // 40 * 1024 = 40960 bytes or more is only logged, and parsing continues.
            if (data.length >= 40 * 1024) {
                io.rong.common.RLog.e("GiftMessage", "GiftMessage length is larger than 40KB, length :"+data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            io.rong.common.RLog.e("GiftMessage", "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            io.rong.common.RLog.e("GiftMessage", "jsonStr is null ");
            return ;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // Absent keys leave their field untouched. For example, {"gift":"x"} yields sendId "",
            // receiverId "" and giftBean "x".
            if (jsonObj.has("sender_id"))
                setSendId(jsonObj.optString("sender_id"));
            if (jsonObj.has("receiver_id"))
                setReceiverId(jsonObj.optString("receiver_id"));
            if (jsonObj.has("gift"))
                setGiftBean(jsonObj.optString("gift"));
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));

        } catch (JSONException e) {
            RLog.e("GiftMessage", new StringBuilder("JSONException ").append(e.getMessage()).toString());
        } catch (Exception e) {
            io.rong.common.RLog.e("GiftMessage", new StringBuilder("Exception ").append(e.getMessage()).toString());

        }
    }

    public String getGiftBean() {
        return giftBean;
    }

    public void setGiftBean(String giftBean) {
        this.giftBean = giftBean;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("sender_id",getSendId());
            jsonObj.put("receiver_id",getReceiverId());
            // Leaving out a null gift means that decoding the result leaves giftBean at its null
            // default.
            if(giftBean!=null){
                jsonObj.put("gift",getGiftBean());
            }

            if(!TextUtils.isEmpty(getExtra())){
                jsonObj.put("extra",getExtra());
            }

        } catch (JSONException e) {
            RLog.e("GiftMessage", new StringBuilder("JSONException ").append(e.getMessage()).toString());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            io.rong.common.RLog.e("GiftMessage", "UnsupportedEncodingException ", e);
        }

        return null;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Write order is giftBean, sendId, receiverId, extra. It must match readFromParcel and the Parcel
     * constructor exactly.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(giftBean);
        dest.writeString(sendId);
        dest.writeString(receiverId);
        dest.writeString(getExtra());
    }

    public static final Creator<GiftMessage> CREATOR = new Creator<GiftMessage>() {

        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };


    /**
     * Replaces all four values of an existing instance, starting from the Parcel's current read
     * position.
     */
    public void readFromParcel(Parcel source){

        giftBean = source.readString();
        sendId = source.readString();
        receiverId = source.readString();
        setExtra(source.readString());
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public GiftMessage(Parcel source) {
        // Uses the same read sequence as readFromParcel, and CREATOR depends on it to rebuild
        // instances.
        giftBean = source.readString();
        sendId = source.readString();
        receiverId = source.readString();
        setExtra(source.readString());
    }

}
