/*
 * Holds one invite board row read by Gson, where the JSON keys id and cash are stored in
 * properties named num and count.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

data class InviteBoardBean(
    @SerializedName("nick_name")
    val name: String = "",
    @SerializedName("nick_pic_url")
    val avatar: String = "",
    @SerializedName("id")
    val num: Int = 0,
    @SerializedName("cash")
    val count: Double = 0.0,
)
