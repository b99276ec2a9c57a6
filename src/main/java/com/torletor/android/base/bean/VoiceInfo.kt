package com.torletor.android.base.bean

import app.StringUtils
import j.m.c.b0.b

data class VoiceInfo(

    /**
     * url 语音地址
     */
    @b("voice_url") var url: String = "",

    /**
     * 语音播放时长
     */
    @b("voice_duration") var duration: Int = 0

) {
    override fun toString(): String {
        return StringBuilder().apply {
            append(StringUtils.a(""))
            append(url).append(StringUtils.a(""))
            append(duration).append(StringUtils.a(""))
        }.toString()
    }
}
