/*
 * Presenter contract for the conversation list, bound to a ConversationUpdateView; queries answer
 * through callbacks, while syncConversations and clearConversations take none.
 */
package chat.presenter.contract

import app.mvp.Presenter
import com.torletor.android.chat.bean.ConversationEx

interface ConversationListPresenter: Presenter<ConversationUpdateView> {

    fun fetchConversations(callback: (List<ConversationEx>) -> Unit)

    /**
     * Lookup callbacks take a nullable ConversationEx, so a missing conversation can be reported
     * as null.
     */
    fun getConversation(conversationId: String, callback: (ConversationEx?) -> Unit)

    fun syncConversations()

    fun clearConversations()

    /**
     * Changes report only a success flag, not the updated conversation.
     */
    fun deleteConversation(conversationId: String, callback: (success:Boolean) -> Unit)

    fun setTopConversation(conversationId: String, isTop:Boolean, callback: (success:Boolean) -> Unit)

    fun queryConversationInfo(conversationId: String, callback: (ConversationEx?) -> Unit)
}
