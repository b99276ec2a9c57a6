package com.torletor.android.base.router.bean

import j.h.a.a.f

data class SingleChatUser(val name: String, val avatar: String, val userid: String){

    override fun toString(): String {
        return f.b(this)
    }

}
