/*
 * Relation update linking userid and relateUserid to a relation level and point, keyed by
 * snake_case JSON names.
 */
package com.torletor.android.chat.bean.message

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to 0, so Kotlin provides a no-arg constructor and any absent key stays 0.
 */
data class RelateRenewBean(
   @SerializedName("relate_point")
   val relatePoint: Int = 0,
   @SerializedName("relate_level")
   val relateLevel: Int = 0,
   @SerializedName("userid")
   val userid: Int = 0,
   @SerializedName("relate_userid")
   val relateUserid: Int = 0
) {
   override fun toString(): String {
      return GsonUtils.toJson(this)
   }
}
