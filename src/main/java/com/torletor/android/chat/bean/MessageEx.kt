/*
 * Classifies an IM Message into a list view type so a multi-type adapter can choose a layout for
 * each message. getType checks the conversation type first, then the content class and direction.
 * Private chats map text, image, voice, gift, call-ended, user-info, tip, moment and call-invite
 * content. System chats map ConsumerMessage names. Anything else is MSG_TYPE_UNKNOWN. Tip
 * notifications parse their JSON extra and pick a sub-type from its action.
 */
package com.torletor.android.chat.bean

import com.torletor.android.chat.bean.extra.TipMessageExtra
import com.torletor.android.chat.message.ConsumerMessage
import com.torletor.android.chat.message.GiftMessage
import com.torletor.android.chat.message.InviteCallMessage
import com.torletor.android.chat.message.MomentMessage
import com.torletor.android.chat.message.UserInfoMessage
import io.rong.calllib.message.CallSTerminateMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class MessageEx(val message: Message) : MultiItemEntity {
    /**
     * Send and receive variants sit on adjacent values. Tip sub-types run from 10 to 15, system
     * types from 100 to 102, and user info is 1000, so each code stays distinct for the adapter.
     */
    companion object {
        const val MSG_TYPE_UNKNOWN = 0
        const val MSG_TYPE_SEND_TEXT = 1
        const val MSG_TYPE_RECV_TEXT = 2
        const val MSG_TYPE_SEND_IMG = 3
        const val MSG_TYPE_RECV_IMG = 4
        const val MSG_TYPE_SEND_VOICE = 5
        const val MSG_TYPE_RECV_VOICE = 6
        const val MSG_TYPE_SEND_GIFT = 7
        const val MSG_TYPE_RECV_GIFT = 8
        const val MSG_TYPE_TIPS = 9
        const val MSG_TYPE_TIPS_INVITE_IDENTY = 10 //邀请认证
        const val MSG_TYPE_TIPS_IDENTY = 11 //已通过 未通过 已过期 已取消
        const val MSG_TYPE_TIPS_H5 = 12 //H5
        const val MSG_TYPE_TIPS_INCOME = 13 //礼物收益
        const val MSG_TYPE_TIPS_UNLOCK_VOICE = 14
        const val MSG_TYPE_TIPS_UNLOCK_VIDEO = 15
        const val MSG_TYPE_SEND_CALL = 16
        const val MSG_TYPE_RECV_CALL = 17
        const val MSG_TYPE_MOMENT = 18
        const val MSG_TYPE_SEND_INVITE_CALL = 19
        const val MSG_TYPE_RECV_INVITE_CALL = 20

        // 用户信息
        const val MSG_TYPE_USER_INFO = 1000

        // 系统消息
        const val MSG_TYPE_SYSTEM_CONCERN = 100
        const val MSG_TYPE_SYSTEM_TEXT = 101
        const val MSG_TYPE_SYSTEM_BROAD = 102
    }

    private fun getType(): Int {
        if (message.conversationType == Conversation.ConversationType.PRIVATE) {// 私聊
            return when (val content = message.content) {
                is TextMessage -> if (message.messageDirection == Message.MessageDirection.SEND) MSG_TYPE_SEND_TEXT else MSG_TYPE_RECV_TEXT
                is ImageMessage -> if (message.messageDirection == Message.MessageDirection.SEND) MSG_TYPE_SEND_IMG else MSG_TYPE_RECV_IMG
                is HQVoiceMessage -> if (message.messageDirection == Message.MessageDirection.SEND) MSG_TYPE_SEND_VOICE else MSG_TYPE_RECV_VOICE
                is GiftMessage -> if (message.messageDirection == Message.MessageDirection.SEND) MSG_TYPE_SEND_GIFT else MSG_TYPE_RECV_GIFT
                is CallSTerminateMessage -> if (message.messageDirection == Message.MessageDirection.SEND) MSG_TYPE_SEND_CALL else MSG_TYPE_RECV_CALL
                is UserInfoMessage -> MSG_TYPE_USER_INFO
                is InformationNotificationMessage -> {
                    // The extra is a JSON string whose action field selects the tip layout.
                    val extra = (message.content as InformationNotificationMessage).extra
                    // 解析失败或为空时使用默认提示数据
                    val tipExtra: TipMessageExtra = extra?.let {
                        try {
                            GsonUtils.getGson().fromJson(it, TipMessageExtra::class.java)
                        } catch (e: Exception) {
                            TipMessageExtra()
                        }
                    } ?: TipMessageExtra()
                    // Only received tips get a tip type; a sent information notification is
                    // classed as unknown.
                    if (message.messageDirection == Message.MessageDirection.RECEIVE) {
                        // For example, action 5 gives MSG_TYPE_TIPS_INCOME (13), while action 1 or
                        // any value outside 2–7 gives the plain MSG_TYPE_TIPS (9).
                        when (tipExtra.action) {
                            2 -> MSG_TYPE_TIPS_H5
                            3 -> MSG_TYPE_TIPS_INVITE_IDENTY
                            4 -> MSG_TYPE_TIPS_IDENTY
                            5 -> MSG_TYPE_TIPS_INCOME
                            6 -> MSG_TYPE_TIPS_UNLOCK_VOICE
                            7 -> MSG_TYPE_TIPS_UNLOCK_VIDEO
                            else -> MSG_TYPE_TIPS
                        }
                    } else {
                        MSG_TYPE_UNKNOWN
                    }
                }
                is MomentMessage -> MSG_TYPE_MOMENT
                is InviteCallMessage -> if (message.messageDirection == Message.MessageDirection.SEND) MSG_TYPE_SEND_INVITE_CALL else MSG_TYPE_RECV_INVITE_CALL
                else -> MSG_TYPE_UNKNOWN
            }
        } else if (message.conversationType == Conversation.ConversationType.SYSTEM) {// 系统消息
            if (message.content is ConsumerMessage) {
                // Names must match exactly, and four different names share one text layout; for
                // example, "Task" maps to MSG_TYPE_SYSTEM_TEXT (101).
                return when ((message.content as ConsumerMessage).name) {
                    "Concern"       -> MSG_TYPE_SYSTEM_CONCERN
                    "PlatformBroadcast"     -> MSG_TYPE_SYSTEM_BROAD
                    "RealmanAuthResult",
                    "WealthLevelUp",
                    "CharmLevelUp",
                    "Task"          -> MSG_TYPE_SYSTEM_TEXT
                    else            -> MSG_TYPE_UNKNOWN
                }
            }
        }

        // Reached for system messages without ConsumerMessage content and for every conversation
        // type other than private or system.
        return MSG_TYPE_UNKNOWN
    }

    /**
     * Computed on every read with no caching, so tip messages re-parse their JSON extra each time
     * the adapter asks.
     */
    override val itemType: Int get() = getType()
}
