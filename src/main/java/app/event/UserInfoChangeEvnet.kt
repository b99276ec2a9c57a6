package app.event

/**
 * 用户信息变更
 */
data class UserInfoChangeEvnet(val avatar: String, val username: String)
