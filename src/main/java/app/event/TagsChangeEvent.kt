package app.event

import com.torletor.android.base.bean.UserTotalInfoTags

/**
 * 标签更新
 */
data class TagsChangeEvent(val tags: UserTotalInfoTags)
