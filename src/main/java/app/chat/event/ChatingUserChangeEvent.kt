package app.chat.event

/**
 * 聊天用户发生改变
 */
data class ChatingUserChangeEvent(val userid: String)
