package com.torletor.android.chat.bean

import j.m.c.b0.b

data class RelateLevelBean(
    @b("relate_point") val relatePoint: Int = 0,
    @b("relate") val relate: Int = 0,
    @b("leveltag") val leveltag: String = "",
    @b("levelprivilege") val levelprivilege: String = "",
    @b("levelname") val levelname: Int = 0,
    @b("status") val status: Int = 0,
) {
    override fun toString(): String {
        return "RelateLevelBean(relatePoint=$relatePoint, relate=$relate, leveltag=$leveltag, levelprivilege=$levelprivilege, levelname=$levelname, status=$status)"
    }
}
