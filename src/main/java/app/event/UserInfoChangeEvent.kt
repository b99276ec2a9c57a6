package app.event

/**
 * 用户信息变更
 */
data class UserInfoChangeEvent(val avatar: String, val username: String)
