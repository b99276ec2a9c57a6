/*
 * Hands the held conversation, wrapped with its own type, to a private-conversation listener once
 * invoked.
 */
package chat.presenter.callback

import com.torletor.android.chat.bean.ConversationEx
import com.torletor.android.chat.mvp.model.PrivateConversationCallback
import io.rong.imlib.model.Conversation

class ConversationCreatedCallback(
    val listener: PrivateConversationCallback,
    val conversation: Conversation
): (Boolean) -> Unit {
    /**
     * Success is ignored, so failures notify too.
     */
    override fun invoke(success: Boolean) {
        listener.listener(ConversationEx(conversation,conversation.conversationType))
    }
}
