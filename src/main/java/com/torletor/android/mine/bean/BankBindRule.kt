/*
 * Gson target for withdrawal rules; the SerializedName keys map JSON fields onto shorter property
 * names.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

data class BankBindRule(
    @SerializedName("total_ratio") val ratio: Double,
    @SerializedName("withdraw_threadhold") val threadhold: Int,//超过一定才能提现
    @SerializedName("withdraw_multiple") val base: Int,//提现基数
    @SerializedName("rules") val rule: String
)
