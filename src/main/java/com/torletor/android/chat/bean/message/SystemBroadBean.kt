/*
 * Broadcast payload whose JSON keys title and jump_url fill action and url. Its toString is plain
 * text, not JSON.
 */
package com.torletor.android.chat.bean.message

import com.google.gson.annotations.SerializedName

data class SystemBroadBean(
   val style: Int,
   val pic: String = "",
   @SerializedName("title")
   val action: String = "",
   @SerializedName("jump_url")
   val url: String = "",
   val content: String
) {
   override fun toString(): String {
      return "SystemBroadBean(style=$style, pic=$pic, action=$action, url=$url, content=$content)"
   }
}
