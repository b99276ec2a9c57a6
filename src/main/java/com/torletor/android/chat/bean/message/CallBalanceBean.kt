/*
 * Pairs a message with an Int count, and toString gives its JSON form.
 */
package com.torletor.android.chat.bean.message

import com.blankj.utilcode.util.GsonUtils

data class CallBalanceBean(
    val message: String,
    val count: Int
) {
    override fun toString(): String {
        return GsonUtils.toJson(this)
    }
}
