/*
 * Holds the text of a system message as its only field.
 */
package com.torletor.android.chat.bean.message

data class SystemTextBean(
    val content: String
)
