/*
 * Receives conversation list changes with an isLatest flag; updates always carry a list, while
 * removals may pass null.
 */
package chat.presenter.contract

import app.mvp.BaseView
import com.torletor.android.chat.bean.ConversationEx

interface ConversationUpdateView: BaseView {

    fun onConversationsUpdated(conversations: List<ConversationEx>, isLatest:Boolean)

    fun onConversationsRemoved(conversations: List<ConversationEx>?, isLatest:Boolean)
}
