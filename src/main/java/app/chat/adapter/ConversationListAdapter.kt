/*
 * Renders the conversation list, where each ConversationEx wraps an IM Conversation whose numeric
 * type selects the row layout. Every registered type uses the same single-row layout. However,
 * convert fills rows only for private chats, taken from the target user's cached profile, and for
 * system chats, which get a fixed assistant name and icon; the else branch writes nothing.
 * refreshSummary updates an already-bound row in place (time, preview and unread badge) without a
 * full rebind. It uses the same preview rules as convert.
 */
package app.chat.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.chat.R
import com.torletor.android.chat.bean.ConversationEx
import com.torletor.android.chat.message.GiftMessage
import com.torletor.android.chat.message.InviteCallMessage
import com.torletor.android.chat.message.MomentMessage
import io.rong.calllib.message.CallSTerminateMessage
import io.rong.imlib.model.Conversation
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import app.chat.listener.MessageSummary
import app.chat.listener.UserInfoCache
import app.storage.secure.TimeUtils

/**
 * 会话列表适配器。
 *
 * 支持双人会话与系统（小秘书）会话。
 */
class ConversationListAdapter(
    data: MutableList<ConversationEx>,
) : BaseMultiItemQuickAdapter<ConversationEx, BaseViewHolder>(data) {
    /**
     * The multi-item base class chooses a layout by item type, so a type that is not registered
     * here has no layout. All types listed map to item_chat_list_single.
     */
    init {
        addItemType(
            Conversation.ConversationType.PRIVATE.value,
            R.layout.item_chat_list_single
        )

        addItemType(
            Conversation.ConversationType.DISCUSSION.value,
            R.layout.item_chat_list_single
        )

        addItemType(Conversation.ConversationType.GROUP.value, R.layout.item_chat_list_single)
        addItemType(Conversation.ConversationType.CHATROOM.value, R.layout.item_chat_list_single)
        addItemType(Conversation.ConversationType.CUSTOMER_SERVICE.value, R.layout.item_chat_list_single)
        addItemType(Conversation.ConversationType.SYSTEM.value, R.layout.item_chat_list_single)
        addItemType(Conversation.ConversationType.APP_PUBLIC_SERVICE.value, R.layout.item_chat_list_single)
        addItemType(Conversation.ConversationType.PUBLIC_SERVICE.value, R.layout.item_chat_list_single)
        addItemType(Conversation.ConversationType.PUSH_SERVICE.value, R.layout.item_chat_list_single)
        addItemType(Conversation.ConversationType.ENCRYPTED.value, R.layout.item_chat_list_single)
        addItemType(Conversation.ConversationType.RTC_ROOM.value, R.layout.item_chat_list_single)
        addItemType(Conversation.ConversationType.NONE.value, R.layout.item_chat_list_single)
    }

    override fun convert(holder: BaseViewHolder, item: ConversationEx) {
        val conversation = item.conversation

        // The profile is looked up for every row, including system rows that never read it.
        val userBaseInfo = UserInfoCache.getUserBaseInfo(conversation.targetId)
        when (conversation.conversationType) {
            Conversation.ConversationType.PRIVATE -> {
                /*消息内容*/
                val lastMessage = conversation.latestMessage;
                holder.run {
                    val vResId = R.id.item_chat_list_tv_unread
                    /*未读数量*/
                    setGone(vResId, conversation.unreadMessageCount == 0)
                    setText(vResId, conversation.unreadMessageCount.toString())
                    setText(R.id.item_chat_list_tv_name, userBaseInfo.username)
                    setText(
                        R.id.item_chat_list_tv_time,
                        TimeUtils.formatRelativeTimeCompact(conversation.receivedTime)
                    )
                    val avatarUrl = userBaseInfo.avatarUrl
                    val avatarView = getView<ImageView>(R.id.item_chat_list_iv_icon)
                    Glide.with(BaseApplication.instance).load(Uri.parse(avatarUrl))
                        .transform(RoundedCorners(32))
                        .into(avatarView)

                    /*用户的年龄*/
                    val age =
                        TimeUtils.calculateAge(userBaseInfo.birthday)
                    // Age is shown even when it is 0, as "[0岁]", whereas the blacklist row drops a
                    // 0 age.
                    setText(R.id.item_chat_list_tv_extra, "[${age}岁]")

                    // Text messages show their own content, and the listed media and custom types
                    // map to fixed bracketed labels. Anything else, including a null latest
                    // message, yields an empty preview. The same mapping appears again in
                    // refreshSummary, and the two must be changed together.
                    val msgContent = when (lastMessage) {
                        is TextMessage -> lastMessage.content
                        is ImageMessage -> "[图片]"
                        is HQVoiceMessage -> "[语音]"
                        is CallSTerminateMessage -> "[音视频通话]"
                        is GiftMessage -> "[礼物]"
                        is InformationNotificationMessage -> "[提示]"
                        is MomentMessage -> "[发布了新的动态]"
                        is InviteCallMessage -> "[通话邀请]"
                        else -> ""
                    }
                    setText(R.id.item_chat_list_tv_content, msgContent)

                }
            }

            Conversation.ConversationType.SYSTEM -> {

                /*消息内容*/
                val lastMessage = conversation.latestMessage;
                holder.run {
                    val vResId = R.id.item_chat_list_tv_unread
                    /*未读数量*/
                    setGone(vResId, conversation.unreadMessageCount == 0)
                    setText(vResId, conversation.unreadMessageCount.toString())
                    // System rows ignore the cached profile and use a fixed name and a bundled
                    // drawable.
                    setText(R.id.item_chat_list_tv_name, "小秘书")
                    setText(
                        R.id.item_chat_list_tv_time,
                        TimeUtils.formatRelativeTimeCompact(conversation.receivedTime)
                    )
                    val iconView = getView<ImageView>(R.id.item_chat_list_iv_icon)
                    Glide.with(BaseApplication.instance).load(R.drawable.iv_chat_consumer)
                        .transform(RoundedCorners(32))
                        .into(iconView)


                    // System previews are summarized by MessageSummary rather than by the
                    // private-chat mapping above.
                    val msgContent = MessageSummary.summarize(lastMessage)
                    setText(R.id.item_chat_list_tv_content, msgContent)

                }
            }

            else -> {

            }
        }
    }

    // 仅刷新指定位置会话的时间、摘要与未读数
    fun refreshSummary(position: Int, conversation: Conversation) {
        // An exception anywhere in the body is caught and ignored. Steps that ran before it stay
        // applied, and the remaining steps are skipped.
        try {
            val time = TimeUtils.formatRelativeTimeCompact(conversation.receivedTime)
            // getViewByPosition gives null when no holder is bound at that position, and the step
            // is then skipped. Each view is also type-checked before its text is written.
            getViewByPosition(position, R.id.item_chat_list_tv_time)?.let { v ->
                if (v is TextView) v.text = time
            }
            // 单聊会话额外刷新摘要文本
            if (conversation.conversationType == Conversation.ConversationType.PRIVATE) {
                val lastMessage = conversation.latestMessage
                val msgContent = when (lastMessage) {
                    is TextMessage -> lastMessage.content
                    is ImageMessage -> "[图片]"
                    is HQVoiceMessage -> "[语音]"
                    is CallSTerminateMessage -> "[音视频通话]"
                    is GiftMessage -> "[礼物]"
                    is InformationNotificationMessage -> "[提示]"
                    is MomentMessage -> "[发布了新的动态]"
                    is InviteCallMessage -> "[通话邀请]"
                    else -> ""
                }
                getViewByPosition(position, R.id.item_chat_list_tv_content)?.let { v ->
                    if (v is TextView) v.text = msgContent
                }
            } else if (conversation.conversationType == Conversation.ConversationType.SYSTEM) {
                val lastMessage = conversation.latestMessage
                val msgContent = MessageSummary.summarize(lastMessage)
                getViewByPosition(position, R.id.item_chat_list_tv_content)?.let { v ->
                    if (v is TextView) v.text = msgContent
                }
            }
            // 刷新未读数
            val unread = conversation.unreadMessageCount
            getViewByPosition(position, R.id.item_chat_list_tv_unread)?.let { v ->
                if (v is TextView) {
                    // Visibility is set directly here instead of through setGone. For example,
                    // unread 0 hides the badge and 5 shows "5".
                    v.visibility = if (unread == 0) View.GONE else View.VISIBLE
                    v.text = unread.toString()
                }
            }
        } catch (_: Exception) {
        }
    }
}
