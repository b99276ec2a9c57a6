package app.event

/**
 * 职业更新
 */
data class JobChangeEvent(val job: String)
