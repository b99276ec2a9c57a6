/*
 * Gson-mapped comment record. Keys such as "commentid" and "comment_pid" bind to differently named
 * properties. Only the parent-user name and id are nullable and have defaults.
 */
package com.torletor.android.moment.bean

import com.google.gson.annotations.SerializedName

data class MomentCommentBean(
    @SerializedName("commentid")
    val id: Int,
    @SerializedName("userid")
    val userid: Int,
    @SerializedName("momentid")
    val momentid: Int,
    @SerializedName("comment_pid")
    val commendPid: Int,
    @SerializedName("comment_pusername")
    val commentPUsername: String? = "",
    @SerializedName("comment_puserid")
    val commentPUid: Int? = 0,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("comment_user")
    val user: MomentUserBean
)
