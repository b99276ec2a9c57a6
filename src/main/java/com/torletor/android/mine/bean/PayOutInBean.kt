/*
 * Holds one JSON record; snake_case keys map to properties.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys missing from the JSON keep empty strings or zeros.
 */
data class PayOutInBean(
    @SerializedName("type_name")
    val typeName: String = "",
    @SerializedName("create_time")
    val createTime: String = "",
    @SerializedName("coins")
    val coins: Int = 0,
    @SerializedName("stype")
    val stype: Int = 0,
    @SerializedName("nick_name")
    val nickName: String = ""
)
