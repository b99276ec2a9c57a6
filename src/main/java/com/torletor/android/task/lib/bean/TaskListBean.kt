/*
 * Groups four task lists that Gson reads from their own JSON keys.
 */
package com.torletor.android.task.lib.bean

import com.google.gson.annotations.SerializedName

/**
 * Every list is nullable, so a missing key leaves null.
 */
data class TaskListBean(
    @SerializedName("list_novice")
    val listNew: List<TaskBean>?,
    @SerializedName("list_everyday")
    val listDaily: List<TaskBean>?,
    @SerializedName("list_limit")
    val listTimer: List<TaskBean>?,
    @SerializedName("list_list_advanced")
    val listAdv: List<TaskBean>?,
)
