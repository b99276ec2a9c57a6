/*
 * Describes an invited user parsed by Gson, where gender and reg_time stay strings and
 * avatar_imgurl maps to avatar.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

data class InviteUserBean(
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("reg_time")
    val regTime: String = "",
    @SerializedName("avatar_imgurl")
    val avatar: String = "",
    @SerializedName("username")
    val username: String = "",
)
