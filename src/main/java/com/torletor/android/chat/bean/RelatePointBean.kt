package com.torletor.android.chat.bean

import j.m.c.b0.b

data class RelatePointBean(
    val id: Int,
    @b("relate_level") val level: Int,
    @b("relate_point") val point: Int,
) {
    override fun toString(): String {
        return "RelatePointBean(id=$id, level=$level, point=$point)"
    }
}
