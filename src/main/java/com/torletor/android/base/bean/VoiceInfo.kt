/*
 * Holds a voice clip's address and play length, mapped by Gson from the JSON keys voice_url and
 * voice_duration.
 */
package com.torletor.android.base.bean

import app.StringUtils
import com.google.gson.annotations.SerializedName

data class VoiceInfo(

    /**
     * url 语音地址
     */
    @SerializedName("voice_url") var url: String = "",

    /**
     * 语音播放时长
     */
    @SerializedName("voice_duration") var duration: Int = 0

) {
    /**
     * Interleaves url and duration with StringUtils.a results.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append(StringUtils.a(""))
            append(url).append(StringUtils.a(""))
            append(duration).append(StringUtils.a(""))
        }.toString()
    }
}
