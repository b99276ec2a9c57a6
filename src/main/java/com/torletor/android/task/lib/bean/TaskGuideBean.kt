/*
 * Pairs a list of tasks with a boolean flag.
 */
package com.torletor.android.task.lib.bean

data class TaskGuideBean (
    val list: List<TaskBean>,
    val status: Boolean,
)
