/*
 * Passes the conversation screen's requests to ChatListModel and routes the answers to the view or
 * to the caller's callback. Page loads both go through loadConversations with a boolean, and the
 * opposite boolean goes to the view: syncConversations sends true to the model and false to the
 * view, clearConversations the reverse. Every call reads model and view with ?. when it runs, so
 * nothing happens while either is null.
 */
package com.torletor.android.chat.mvp.presenter

import chat.presenter.contract.ConversationListPresenter
import chat.presenter.contract.ConversationUpdateView
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.chat.bean.ConversationEx
import com.torletor.android.chat.mvp.model.ChatListModel

/**
 * Conversation list: pinned conversations, then pages of the others, newest first.
 * clearConversations starts the list again, syncConversations loads the next page; both report
 * to the view, which gets null when a page could not be loaded.
 */
class ChatListPresenter : BasePresenter<ChatListModel, ConversationUpdateView>(), ConversationListPresenter {

    override fun createModel() = ChatListModel()

    override fun fetchConversations(callback: (List<ConversationEx>) -> Unit) {
        // A null list from the model reaches the callback as an empty list.
        model?.showConversations { callback(it ?: emptyList()) }
    }

    override fun getConversation(conversationId: String, callback: (ConversationEx?) -> Unit) {
        model?.getConversation2(conversationId, callback)
    }

    override fun syncConversations() {
        // A null page goes to onConversationsRemoved with no list; any non-null page, even an
        // empty one, goes to onConversationsUpdated.
        model?.loadConversations(true) { page ->
            if (page == null) view?.onConversationsRemoved(null, false)
            else view?.onConversationsUpdated(page, false)
        }
    }

    override fun clearConversations() {
        model?.loadConversations(false) { page ->
            if (page == null) view?.onConversationsRemoved(null, true)
            else view?.onConversationsUpdated(page, true)
        }
    }

    override fun deleteConversation(conversationId: String, callback: (success: Boolean) -> Unit) {
        model?.removeConversation2(conversationId, callback)
    }

    override fun setTopConversation(conversationId: String, isTop: Boolean, callback: (success: Boolean) -> Unit) {
        model?.setConversationTop(conversationId, isTop, callback)
    }

    override fun queryConversationInfo(conversationId: String, callback: (ConversationEx?) -> Unit) {
        model?.queryConversation(conversationId, callback)
    }
}
