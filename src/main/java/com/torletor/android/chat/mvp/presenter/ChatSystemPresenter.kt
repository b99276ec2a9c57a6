/*
 * Presenter for a system conversation. joinChat stores targetUserId, and onStart and setVisible
 * return early until that id is non-blank.
 */
package com.torletor.android.chat.mvp.presenter

import com.torletor.android.base.BaseApplication
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.chat.mvp.model.ChatSystemModel
import io.rong.imlib.model.Conversation
import chat.presenter.contract.ChatHistoryView
import chat.presenter.contract.ChatPresenter
import chat.presenter.contract.ChatMessagesView

class ChatSystemPresenter : BasePresenter<ChatSystemModel, ChatMessagesView>(), ChatPresenter
{
    init
    {
        // Reads the signed-in user; the value is not kept
        BaseApplication.userInfo
    }

    var targetUserId = ""

    override fun onStart()
    {
        // Asks the model, as a ChatHistoryView, to clear the SYSTEM conversation history for the
        // target.
        if (targetUserId.isBlank()) return
        (model as? ChatHistoryView)?.clearHistory(targetUserId, Conversation.ConversationType.SYSTEM)
    }

    override fun createModel() = ChatSystemModel()

    override fun joinChat(userid: String)
    {
        targetUserId = userid
    }

    override fun setVisible(isShow: Boolean)
    {
        // Loads messages for the target through the model. The same isShow flag is passed on to
        // the view along with hasMore.
        if (targetUserId.isBlank()) return
        (model as? ChatHistoryView)?.loadMessages(targetUserId, isShow) { messages, hasMore ->
            (view as? ChatMessagesView)?.showMessages(messages, isShow, hasMore)
        }
    }
}
