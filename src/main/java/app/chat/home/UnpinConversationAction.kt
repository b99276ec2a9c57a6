/*
 * Unpins a conversation through the list presenter. On success it clears the top flag and removes
 * the entry and its id from loadedTargetIds. It then reinserts the entry at the end of the
 * remaining pinned block and renumbers positionByTargetId for every entry.
 */
package app.chat.home

import com.torletor.android.chat.bean.ConversationEx
import io.rong.imlib.model.Conversation

class UnpinConversationAction(
    private val presenter: ChatListFragment,
    private val conversation: Conversation,
    private val conversationEx: ConversationEx
) : () -> Unit {
    override fun invoke() {
        presenter.presenter?.setTopConversation(
            conversation.targetId,
            false
        ) { aBoolean: Boolean ->
            if (aBoolean) {
                conversation.isTop = false
                val indexOf = presenter.conversations.indexOf(conversationEx)
                presenter.conversations.remove(conversationEx)
                presenter.conversationAdapter.notifyItemRemoved(indexOf)
                // The id must leave loadedTargetIds first, because the insertion index below is
                // computed from that set's size.
                presenter.loadedTargetIds.remove(conversation.targetId)

                //重新添加会话
                val index: Int =
                    if (presenter.loadedTargetIds.size > presenter.conversations.size) presenter.conversations.size else presenter.loadedTargetIds.size
                presenter.conversations.add(index, conversationEx)
                presenter.conversationAdapter.notifyItemInserted(index)

                // update position map.
                val list = mutableListOf<ConversationEx>()
                list.addAll(presenter.conversations)
                // Every entry between the old and new positions has shifted, so all positions are
                // written again.
                list.forEachIndexed { index, conversationEx ->
                    presenter.positionByTargetId[conversationEx.conversation.targetId] = index
                }
                list.clear()
            }
        }
    }
}
