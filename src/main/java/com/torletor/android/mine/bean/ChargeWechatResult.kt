/*
 * Holds a charge response that Gson reads by JSON key, keeping the nested return_data object as a
 * ChargeWechatData.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

data class ChargeWechatResult(
    @SerializedName("return_type")
    val returnType: String = "",
    @SerializedName("order_no")
    val orderNo: String = "",
    @SerializedName("return_data")
    val chargeWechatData: ChargeWechatData
)
