/*
 * Deletes the conversation with this target id through the list fragment's presenter. On success
 * it removes the entry from the list and notifies the adapter. It also drops the entry's position
 * mapping and posts a NamedFlag event on the default EventBus.
 */
package app.chat.home

import com.torletor.android.chat.bean.ConversationEx
import io.rong.imlib.model.Conversation
import app.model.NamedFlag

class DeleteConversationAction(
    private val presenter: ChatListFragment,
    private val conversation: Conversation,
    private val conversationEx: ConversationEx
) : () -> Unit {
    override fun invoke() {
        presenter.presenter?.deleteConversation(
            conversation.targetId
        ) { aBoolean: Boolean ->
            if (aBoolean) {
                // The index is read before remove because notifyItemRemoved needs the entry's old
                // position.
                val indexOf = presenter.conversations.indexOf(conversationEx)
                presenter.conversations.remove(conversationEx)
                presenter.conversationAdapter.notifyItemRemoved(indexOf)
                presenter.positionByTargetId.remove(conversation.targetId)
                org.greenrobot.eventbus.EventBus.getDefault().post(NamedFlag("-1", false))
            }
        }
    }
}
