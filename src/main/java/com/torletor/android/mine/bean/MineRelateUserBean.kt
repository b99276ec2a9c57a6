/*
 * Models one related user read from JSON, with the user's base info and two integers.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName
import com.torletor.android.base.bean.UserBaseInfo

data class MineRelateUserBean(
    val userinfo: UserBaseInfo,
    @SerializedName("relate_point")
    val point: Int,
    @SerializedName("concern_status")
    val followed: Int
)
