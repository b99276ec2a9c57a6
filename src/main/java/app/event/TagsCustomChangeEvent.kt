package app.event

/**
 * 自定义标签更新
 */
data class TagsCustomChangeEvent(val tags: List<String>)
