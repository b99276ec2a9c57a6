/*
 * Pairs a nickname with a cash amount, read from the nick_name and cash keys.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

data class InviteMessageBean(
    @SerializedName("nick_name")
    val name: String = "",
    @SerializedName("cash")
    val cash: Double = 0.0,
)
