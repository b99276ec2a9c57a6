/*
 * Holds the URL and duration of a user's voice clip, read by Gson from voice_url and
 * voice_duration.
 */
package com.torletor.android.base.bean

import app.StringUtils
import com.google.gson.annotations.SerializedName

data class UserVoiceResult(
    @SerializedName("voice_url")
    val url: String,
    @SerializedName("voice_duration")
    val duration: Int
) {
    override fun toString(): String {
        return StringUtils.decode("") + url + StringUtils.decode("") + duration + StringUtils.decode("")
    }
}
