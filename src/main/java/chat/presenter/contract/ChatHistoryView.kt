/*
 * History contract with nullable conversation ids that loads messages through a callback and
 * clears a conversation's history by id and type.
 */
package chat.presenter.contract

import app.mvp.Refreshable
import com.torletor.android.chat.bean.MessageEx
import io.rong.imlib.model.Conversation

interface ChatHistoryView: Refreshable {

    fun loadMessages(conversationId:String?, isLatest: Boolean, callback:(List<MessageEx>, Boolean) -> Unit)

    fun clearHistory(conversationId:String?, type: Conversation.ConversationType)
}
