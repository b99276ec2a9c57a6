/*
 * Name, avatar and user id of a chat partner, printed as JSON.
 */
package com.torletor.android.base.router.bean

import com.blankj.utilcode.util.GsonUtils

data class SingleChatUser(val name: String, val avatar: String, val userid: String){

    override fun toString(): String {
        return GsonUtils.toJson(this)
    }

}
