/*
 * Extra data for a voice message. It has no SerializedName, so JSON keys equal the property names,
 * and every field is var.
 */
package com.torletor.android.chat.bean.extra

import com.blankj.utilcode.util.GsonUtils

data class VoiceMessageExtra(
   var prize: String = "",
   var listened: Boolean = false,
   var playing: Boolean = false,
) {
   override fun toString(): String {
      return GsonUtils.toJson(this)
   }
}
