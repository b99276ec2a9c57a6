/*
 * Turns the result of a conversation lookup into a ConversationEx. For a private conversation, it
 * first loads the target user's info through UserInfoCache, and ConversationCreatedCallback, which
 * holds this callback and the conversation, finishes the work. Conversations of other types are
 * wrapped at once with their own type, and an error gives the listener null.
 */
package com.torletor.android.chat.mvp.model

import com.torletor.android.chat.bean.ConversationEx
import app.chat.listener.UserInfoCache
import chat.presenter.callback.ConversationCreatedCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ResultCallback
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE

class PrivateConversationCallback(val listener: (ConversationEx?) -> Unit)
    : ResultCallback<Conversation>() {
    override fun onSuccess(conversation: Conversation) {
        if (conversation.conversationType == PRIVATE) {
            UserInfoCache.loadUserInfoList(
                listOf(conversation.targetId),
                ConversationCreatedCallback(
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
