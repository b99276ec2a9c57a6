package app.event

/**
 * 语音更新
 */
data class UserVoiceChangeEvent(val url: String, val duration: Int)
