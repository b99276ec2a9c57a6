/*
 * Pairs a call's sender and receiver with a quick-chat flag, and toString renders it as JSON via
 * GsonUtils.
 */
package com.torletor.android.base.router.bean

import com.torletor.android.base.bean.UserBaseInfo
import com.blankj.utilcode.util.GsonUtils

data class SingleCallInfo(

    val sender: UserBaseInfo,

    val receiver: UserBaseInfo,

    /**
     * 是否快速聊
     */
    val quick : Boolean

) {

    override fun toString(): String {

        return GsonUtils.toJson(this)
    }
}
