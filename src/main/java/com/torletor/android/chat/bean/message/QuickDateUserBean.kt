/*
 * Wraps a single userid, and toString yields JSON such as {"userid":5}.
 */
package com.torletor.android.chat.bean.message

import com.blankj.utilcode.util.GsonUtils

data class QuickDateUserBean(val userid: Int) {
    override fun toString(): String {
        return GsonUtils.toJson(this)
    }
}
