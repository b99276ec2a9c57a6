package app.event

/**
 * 个人简介更新
 */
data class DescChangeEvent(val desc: String)
