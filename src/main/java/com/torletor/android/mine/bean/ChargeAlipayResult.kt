/*
 * Charge order result parsed by Gson; all parameters have defaults, so missing keys stay empty.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

data class ChargeAlipayResult(
    @SerializedName("return_type") val returnType: String = "",
    @SerializedName("order_no") val orderNo: String = "",
    @SerializedName("return_data") val returnData: String = ""
)
