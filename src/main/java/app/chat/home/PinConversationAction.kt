/*
 * Pins a conversation to the top through the list presenter. On success it sets the top flag and
 * moves the entry to index 0 with remove and insert notifications. It also records the target id
 * in loadedTargetIds and renumbers positionByTargetId for every entry.
 */
package app.chat.home

import com.torletor.android.chat.bean.ConversationEx
import io.rong.imlib.model.Conversation

class PinConversationAction(
    private val presenter: ChatListFragment,
    private val conversation: Conversation,
    private val conversationEx: ConversationEx
) : () -> Unit {
    override fun invoke() {
        presenter.presenter?.setTopConversation(
            conversation.targetId,
            true
        ) { aBoolean: Boolean ->
            if (aBoolean) {
                conversation.isTop = true
                // The index is taken before remove so the removal notification uses the entry's
                // old position.
                val indexOf = presenter.conversations.indexOf(conversationEx)
                presenter.conversations.remove(conversationEx)
                presenter.conversationAdapter.notifyItemRemoved(indexOf)
                presenter.loadedTargetIds.add(conversation.targetId)

                // Inserting at 0 shifts the entries above the old spot: pinning the item at index
                // 3 moves items 0 to 2 to indices 1 to 3, while items after 3 keep their index.
                presenter.conversations.add(0, conversationEx)
                presenter.conversationAdapter.notifyItemInserted(0)

                // update position map.
                val list = mutableListOf<ConversationEx>()
                list.addAll(presenter.conversations)
                // The whole map is rewritten from a copy of the list so each target id points at
                // its index after the shift.
                list.forEachIndexed { index, conversationEx ->
                    presenter.positionByTargetId[conversationEx.conversation.targetId] = index
                }
                list.clear()
            }
        }
    }
}
