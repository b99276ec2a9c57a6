/*
 * Named values for TaskBean.status; JvmName sets the Java-side class name.
 */
@file:JvmName("TaskBeanKt")

package com.torletor.android.task.lib.bean

const val TASK_STATUS_TODO = 1

const val TASK_STATUS_DONE = 2

const val TASK_STATUS_GETTED = 3
