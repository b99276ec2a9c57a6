package app.chat.event

import io.rong.imlib.model.Message

/**
 * 收到消息事件
 */
data class ReceivedMessageEvent(
    val id: String,
    val message: Message
)
