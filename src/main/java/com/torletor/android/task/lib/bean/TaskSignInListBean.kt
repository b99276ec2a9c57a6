/*
 * Wraps sign-in entries; today and days read same_status and continuity_num.
 */
package com.torletor.android.task.lib.bean

import com.google.gson.annotations.SerializedName

data class TaskSignInListBean(
    val list: List<TaskSignInBean>,
    @SerializedName("same_status")
    val today: Int,
    @SerializedName("continuity_num")
    val days: Int,
)
