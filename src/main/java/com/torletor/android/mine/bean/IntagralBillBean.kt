/*
 * Models one bill entry parsed by Gson, renaming snake_case keys such as stype_name and
 * create_time to camelCase properties.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Each numeric status and stype code sits beside its readable name, and points is a Double so
 * fractional amounts are kept.
 */
data class IntagralBillBean(
    val points: Double,
    val stype: Int,
    @SerializedName("stype_name")
    val stypeName: String,
    val status: Int,
    @SerializedName("status_name")
    val statusName: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("relate_userid")
    val relateUid: String,
    @SerializedName("relate_username")
    val relateUname: String,
    val salesid: String
)
