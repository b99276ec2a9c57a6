/*
 * Holds a system message payload that names a user by id and name and carries its text.
 */
package com.torletor.android.chat.bean.message

data class SystemConcernBean(
    val userid: String,
    val username: String,
    val content: String
)
