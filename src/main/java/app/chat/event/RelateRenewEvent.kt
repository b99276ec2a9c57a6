package app.chat.event

import com.torletor.android.chat.bean.message.RelateRenewBean

/**
 * 关系数值通知
 */
data class RelateRenewEvent(val bean: RelateRenewBean)
