/*
 * Wraps the single count field of a message-count response.
 */
package com.torletor.android.moment.bean

data class MomentMsgCountBean(
    val count: Int
)
