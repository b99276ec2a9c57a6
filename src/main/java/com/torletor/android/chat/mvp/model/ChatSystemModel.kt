package com.torletor.android.chat.mvp.model

import chat.presenter.callback.MessageSystemLoadCallback
import chat.presenter.contract.ChatHistoryView
import com.torletor.android.base.mvp.BaseModel
import com.torletor.android.chat.bean.MessageEx
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * System conversation history. lastMessageId is kept as the paging cursor, so one instance serves
 * one conversation.
 */
class ChatSystemModel : BaseModel(), ChatHistoryView {

    /**
     * isLatest starts again from the newest message; later calls continue from lastMessageId.
     */
    override fun loadMessages(conversationId: String?, isLatest: Boolean, callback: (List<MessageEx>, Boolean) -> Unit) {
        if (isLatest) lastMessageId = -1
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.SYSTEM,
            conversationId ?: "",
            lastMessageId,
            pageSize,
            MessageSystemLoadCallback(this, callback)
        )
    }

    override fun clearHistory(conversationId: String?, type: Conversation.ConversationType) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, conversationId ?: "", ClearUnreadCallback(conversationId ?: ""))
    }

    /**
     * -1 asks for history starting from the newest message.
     */
    internal var lastMessageId = -1

    /**
     * Number of messages requested per history page.
     */
    internal val pageSize = 20
}
