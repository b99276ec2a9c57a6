/*
 * Bundles a user's whole profile: base info, voice, photo album, tags and geo data, each filled by
 * Gson from its JSON key.
 */
package com.torletor.android.base.bean

import com.google.gson.annotations.SerializedName
import com.blankj.utilcode.util.GsonUtils as JsonUtils

data class UserTotalInfo(
    val userinfo: UserBaseInfo,
    val voice: VoiceInfo,
    @SerializedName("photo_album")
    var album: List<String>,
    val tags: UserTotalInfoTags,
    @SerializedName("geoinfo")
    val geo: GeoInfo
) {
    /**
     * Its text form is Gson's JSON of the whole nested tree.
     */
    override fun toString(): String = JsonUtils.toJson(this)
}
