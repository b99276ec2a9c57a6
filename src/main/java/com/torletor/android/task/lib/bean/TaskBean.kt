/*
 * Holds one task parsed by Gson; since every parameter has a default, a no-argument constructor
 * exists and missing JSON keys keep these defaults.
 */
package com.torletor.android.task.lib.bean

import com.google.gson.annotations.SerializedName

/**
 * Only status is var, so it can change after parsing.
 */
data class TaskBean(
    @SerializedName("des")
    val des: String = "",
    @SerializedName("complete_num")
    val completeNum: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("action")
    val action: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("task_type")
    val taskType: Int = 0,
    @SerializedName("complete_criteria")
    val completeCriteria: Int = 0,
    @SerializedName("rewards")
    val rewards: String = "",
    // 任务状态 1:待完成 2:已完成 3:已领取
    @SerializedName("status")
    var status: Int = 0,
)
