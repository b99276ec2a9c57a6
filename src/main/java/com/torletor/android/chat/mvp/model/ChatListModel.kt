/*
 * Loads, looks up, removes and pins chat conversations through RongIMClient, limited to the
 * private and system types. Paged loading stores the sent time of the last conversation on each
 * page in lastSentTime and uses it as the start of the next page. Private conversations need user
 * info, so their target ids go through UserInfoCache before the list reaches the caller. A null
 * result or an error gives block null.
 */
package com.torletor.android.chat.mvp.model

import com.torletor.android.base.mvp.BaseModel
import com.torletor.android.chat.bean.ConversationEx
import app.chat.listener.UserInfoCache
import chat.presenter.callback.ConversationListCallback
import chat.presenter.contract.ConversationListView
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ResultCallback
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import io.rong.imlib.model.Conversation.ConversationType.SYSTEM
import com.blankj.utilcode.util.LogUtils

class ChatListModel : BaseModel(), ConversationListView {
    /**
     * @param refresh true 更多, false 刷新
     */
    override fun loadConversations(refresh: Boolean, block: (List<ConversationEx>?) -> Unit) {
        // Asks for up to 10 PRIVATE or SYSTEM conversations, starting at lastSentTime when refresh
        // is true and at 0 when it is false. For example, if the last item on the first page was
        // sent at 1000, the next call with refresh=true starts at 1000.
        RongIMClient.getInstance()
            .getConversationListByPage(object : ResultCallback<List<Conversation>>() {
                override fun onSuccess(result: List<Conversation>?) {
                    result?.apply {
                        // Writes the last item's sentTime into the model's lastSentTime. An empty
                        // page leaves that value as it was.
                        lastOrNull()?.apply { lastSentTime = sentTime }
                        val arr = mutableListOf<String>()
                        // Only private conversations have a user to look up. Conversations of
                        // other types are just logged, but they stay in the page that is passed
                        // on.
                        forEach {
                            if (it.conversationType == PRIVATE) {
                                arr.add(it.targetId)
                            } else {
                                LogUtils.d(it)
                            }
                        }
                        // ConversationListCallback receives the whole page along with block, not
                        // just the collected private ids.
                        UserInfoCache.loadUserInfoList(
                            arr,
                            ConversationListCallback(this, block)
                        )
                    } ?: block(null)
                }

                override fun onError(error: RongIMClient.ErrorCode?) = block(null)
            }, if (refresh) lastSentTime else 0, 10, PRIVATE, SYSTEM)
    }

    /**
     * Fetches the PRIVATE conversation for id. PrivateConversationCallback loads that user's info
     * before it answers.
     */
    override fun queryConversation(id: String, block: (ConversationEx?) -> Unit) {
        RongIMClient.getInstance()
            .getConversation(PRIVATE, id, PrivateConversationCallback(block))
    }

    /**
     * Works like queryConversation, but requests the SYSTEM type and answers through
     * SystemConversationCallback.
     */
    override fun getConversation2(id: String, block: (ConversationEx?) -> Unit) {
        RongIMClient.getInstance()
            .getConversation(SYSTEM, id, SystemConversationCallback(block))
    }

    override fun removeConversation2(id: String, block: (Boolean) -> Unit) {
        RongIMClient.getInstance()
            .removeConversation(PRIVATE, id, RemoveConversationCallback(block))
    }

    override fun setConversationTop(id: String, top: Boolean, block: (Boolean) -> Unit) {
        RongIMClient.getInstance()
            .setConversationToTop(PRIVATE, id, top, SetTopCallback(block))
    }

    /**
     * Lists the pinned private and system conversations and wraps each one without loading user
     * info.
     */
    override fun showConversations(block: (List<ConversationEx>?) -> Unit) {
        RongIMClient.getInstance()
            .getTopConversationList(object : ResultCallback<List<Conversation>?>() {
                override fun onSuccess(result: List<Conversation>?) =
                    block(result?.toConversationExList())

                override fun onError(error: RongIMClient.ErrorCode?) = block(null)
            }, PRIVATE, SYSTEM)
    }

    private fun List<Conversation>.toConversationExList() = mutableListOf<ConversationEx>().apply {
        this@toConversationExList.forEach {
            this += ConversationEx(it, it.conversationType)
        }
    }

    /**
     * Start time for the next page when refresh is true. It stays 0 until a page has been loaded.
     */
    var lastSentTime = 0L
}
