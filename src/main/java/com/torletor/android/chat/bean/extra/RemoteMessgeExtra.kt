/*
 * Carries a message seqid with its relation level and point, read from the relate_level and
 * relate_point JSON keys.
 */
package com.torletor.android.chat.bean.extra

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

data class RemoteMessgeExtra(
    val seqid:String,
    @SerializedName("relate_level")
    val relateLevel:Int,
    @SerializedName("relate_point")
    val relatePoint:Int
){
    /**
     * The JSON output uses the snake_case keys.
     */
    override fun toString(): String {
        return GsonUtils.toJson(this)
    }
}
