/*
 * Holds one detail record parsed from JSON, with Gson mapping snake_case keys to camelCase
 * properties.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON stay empty strings or zero; amount
 * arrives as text while points and status are integers.
 */
data class TransDetailBean(
    @SerializedName("bank_card")
    val bankCard: String = "",
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("create_time")
    val createTime: String = "",
    @SerializedName("status_name")
    val statusName: String = "",
    @SerializedName("userid")
    val userid: Int = 0,
    @SerializedName("alipay_account_no")
    val alipayAccountNo: String = "",
    @SerializedName("points")
    val points: Int = 0,
    @SerializedName("salesid")
    val salesid: String = "",
    @SerializedName("cellphone")
    val cellphone: String = "",
    @SerializedName("pay_channel")
    val payChannel: String = "",
    @SerializedName("fail_reason")
    val failReason: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("estimated_time")
    val estimatedTime: String = ""
)
