package app.event

/**
 * 用户昵称更新
 */
data class UsernameChangeEvent(val username: String)
