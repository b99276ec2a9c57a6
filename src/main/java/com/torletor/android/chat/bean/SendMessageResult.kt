/*
 * Holds the result of sending a message. Gson maps the snake_case JSON keys onto camelCase
 * properties through SerializedName, and toString serializes the object back to that JSON.
 */
package com.torletor.android.chat.bean

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

data class SendMessageResult(
    val seqid: String,
    @SerializedName("income_relate_seqid")
    val incomeRelateSeqid: String,
    @SerializedName("income_type")
    val incomeType: Int,
    @SerializedName("relate_level")
    val relateLevel: Int,
    @SerializedName("relate_point")
    val relatePoint: Int,
    @SerializedName("income_msg")
    val incomeMessge: String
) {
    /**
     * The output uses the annotated key names, such as income_msg, not the property names.
     */
    override fun toString(): String {
        return GsonUtils.toJson(this)
    }
}
