/*
 * One moment notification as Gson reads it: the related moment, a numeric type, a time string,
 * text and the sending user, mapped from the annotated JSON keys.
 */
package com.torletor.android.moment.bean

import com.torletor.android.base.bean.UserBaseInfo

import com.google.gson.annotations.SerializedName

data class MomentMsgBean(
    val moment: MomentBean,
    @SerializedName("message_type")
    val type: Int,
    @SerializedName("create_time")
    val time: String,
    @SerializedName("message_content")
    val content: String,
    @SerializedName("message_userinfo")
    val user: UserBaseInfo
)
