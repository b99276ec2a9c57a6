/*
 * Maps each held conversation to a ConversationEx that keeps its own type, then passes the list to
 * the listener.
 */
package chat.presenter.callback

import com.torletor.android.chat.mvp.model.ChatListModel
import com.torletor.android.chat.bean.ConversationEx
import io.rong.imlib.model.Conversation

class ConversationListCallback(val conversations:List<Conversation>, val listener: (List<ConversationEx>?) -> Unit):
    (Boolean) -> Unit {
    /**
     * Runs the same whether success is true or false.
     */
    override fun invoke(success: Boolean) {
        listener(conversations.map { ConversationEx(it, it.conversationType) })
    }
}
