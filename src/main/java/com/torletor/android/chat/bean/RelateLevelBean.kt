/*
 * Holds one relation level read from JSON through the SerializedName keys. Every parameter has a
 * default, so Kotlin also gives it a no-argument constructor. toString lists every field.
 */
package com.torletor.android.chat.bean

import com.google.gson.annotations.SerializedName

data class RelateLevelBean(
    @SerializedName("relate_point") val relatePoint: Int = 0,
    @SerializedName("relate") val relate: Int = 0,
    @SerializedName("leveltag") val leveltag: String = "",
    @SerializedName("levelprivilege") val levelprivilege: String = "",
    @SerializedName("levelname") val levelname: Int = 0,
    @SerializedName("status") val status: Int = 0,
) {
    override fun toString(): String {
        return "RelateLevelBean(relatePoint=$relatePoint, relate=$relate, leveltag=$leveltag, levelprivilege=$levelprivilege, levelname=$levelname, status=$status)"
    }
}
