package com.torletor.android.chat.bean

import j.h.a.a.f

data class MessageContentExtra(val sID: String) {
    override fun toString(): String = f.b(this)
}
