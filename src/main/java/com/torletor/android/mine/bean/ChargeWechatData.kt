/*
 * Payment parameters parsed by Gson: prepay id, sign, nonce string, timestamp and the return and
 * result codes. Every field is a String defaulting to empty, so missing keys give empty strings,
 * and timestamp stays text.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

data class ChargeWechatData(
    @SerializedName("nonce_str") val nonceStr: String = "",
    @SerializedName("appid") val appid: String = "",
    @SerializedName("sign") val sign: String = "",
    @SerializedName("trade_type") val tradeType: String = "",
    @SerializedName("result_code") val resultCode: String = "",
    @SerializedName("return_msg") val returnMsg: String = "",
    @SerializedName("mch_id") val mchId: String = "",
    @SerializedName("return_code") val returnCode: String = "",
    @SerializedName("prepay_id") val prepayId: String = "",
    @SerializedName("timestamp") val timestamp: String = ""
)
