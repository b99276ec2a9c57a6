/*
 * Extra data for a tip message, read from the msg_style_text, msg_style and msg_url JSON keys.
 */
package com.torletor.android.chat.bean.extra

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and absent keys keep those
 * defaults.
 */
data class TipMessageExtra(
   @SerializedName("msg_style_text")
   val message: String = "",
   @SerializedName("msg_style")
   val action: Int = 0,
   @SerializedName("msg_url")
   val url: String = "",
) {
   override fun toString(): String {
      return GsonUtils.toJson(this)
   }
}
