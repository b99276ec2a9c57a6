/*
 * Holds one invite income record parsed by Gson, where relate_userid is read as an Int and
 * create_time stays a raw string.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

data class InviteIncomeBean(
    @SerializedName("stype")
    val stype: Int = 0,
    @SerializedName("get_points")
    val getPoints: Double = 0.0,
    @SerializedName("relate_userid")
    val relateUserid: Int = 0,
    @SerializedName("username")
    val username: String = "",
    @SerializedName("points")
    val points: Double = 0.0,
    @SerializedName("create_time")
    val time: String,
)
