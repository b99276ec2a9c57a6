package app.chat.event

/**
 * 邀请用户认证事件
 */
data class InviteUserAuthEvent(
    val id: String = "",
)
