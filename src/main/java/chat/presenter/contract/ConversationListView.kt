/*
 * View-side conversation list contract: loading and lookups answer through callbacks with nullable
 * results, and pinning or removal report a success flag.
 */
package chat.presenter.contract

import app.mvp.Refreshable
import com.torletor.android.chat.bean.ConversationEx

interface ConversationListView: Refreshable {

    /**
     * Unlike the presenter's fetch, lists here may arrive as null, so callers must handle that
     * case.
     */
    fun loadConversations(isLatest:Boolean, callback: (List<ConversationEx>?) -> Unit)

    fun showConversations(callback: (List<ConversationEx>?) -> Unit)

    fun getConversation2(conversationId:String, callback: (ConversationEx?) -> Unit)

    fun setConversationTop(conversationId:String, isTop:Boolean, callback: (success:Boolean) -> Unit)

    fun removeConversation2(conversationId:String, callback: (success:Boolean) -> Unit)

    fun queryConversation(conversationId: String, callback: (ConversationEx?) -> Unit)
}
