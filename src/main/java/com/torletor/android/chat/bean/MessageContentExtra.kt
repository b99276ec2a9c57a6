/*
 * Carries a message's sID and serializes itself to JSON through toString.
 */
package com.torletor.android.chat.bean

import com.blankj.utilcode.util.GsonUtils

data class MessageContentExtra(val sID: String) {
    override fun toString(): String = GsonUtils.toJson(this)
}
