/*
 * Holds an id with its relation level and point, read from the JSON keys relate_level and
 * relate_point; none of its fields has a default.
 */
package com.torletor.android.chat.bean

import com.google.gson.annotations.SerializedName

data class RelatePointBean(
    val id: Int,
    @SerializedName("relate_level") val level: Int,
    @SerializedName("relate_point") val point: Int,
) {
    override fun toString(): String {
        return "RelatePointBean(id=$id, level=$level, point=$point)"
    }
}
