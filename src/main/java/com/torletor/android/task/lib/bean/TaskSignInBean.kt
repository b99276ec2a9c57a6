/*
 * One sign-in entry whose JSON keys match its property names.
 */
package com.torletor.android.task.lib.bean

data class TaskSignInBean(
    val name: String = "",
    val id: Int = 0,
    val rewards: String = "",
    val status: Int = 0,
)
