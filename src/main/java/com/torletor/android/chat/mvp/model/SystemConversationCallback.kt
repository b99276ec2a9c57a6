/*
 * Answers a conversation lookup with a ConversationEx, or with null on error. A PRIVATE result
 * first has its target user's info loaded through UserInfoCache and is then handed to
 * ConversationUpdatedCallback together with this callback. Any other type is wrapped directly with
 * its own type.
 */
package com.torletor.android.chat.mvp.model

import com.torletor.android.chat.bean.ConversationEx
import app.chat.listener.UserInfoCache
import chat.presenter.callback.ConversationUpdatedCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ResultCallback
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE

class SystemConversationCallback(val listener: (ConversationEx?) -> Unit)
    : ResultCallback<Conversation>() {
    override fun onSuccess(conversation: Conversation) {
        // This branch runs when the returned conversation is PRIVATE, even though getConversation2
        // asks for the SYSTEM type.
        if (conversation.conversationType == PRIVATE) {
            UserInfoCache.loadUserInfoList(
                listOf(conversation.targetId),
                ConversationUpdatedCallback(
                    this,
                    conversation
                )
            )
        } else {
            listener(ConversationEx(conversation, conversation.conversationType))
        }
    }

    override fun onError(error: RongIMClient.ErrorCode?) = listener(null)
}
