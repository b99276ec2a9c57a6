package chat.presenter.callback

import com.torletor.android.chat.mvp.model.ChatListModel
import com.torletor.android.chat.mvp.model.ConversationListResultCallback
import io.rong.imlib.model.Conversation

class ConversationListCallback(val conversations:List<Conversation>, val listener: ConversationListResultCallback):
    (Boolean) -> Unit {
    /**
     * The success flag is ignored, and the listener always receives the converted conversations.
     */
    override fun invoke(success: Boolean) {
        listener.callback(ChatListModel.toConversationExList(listener.model,conversations))
    }
}
