/*
 * Relation screen view: it shows message pages or single messages, handles deletion by nullable
 * id, and applies changes at a position.
 */
package chat.presenter.contract

import app.mvp.BaseView
import com.torletor.android.chat.bean.MessageEx

interface RelationView: BaseView {

    fun showMessages(messages: List<MessageEx>, isLatest: Boolean, canLoadMore: Boolean)

    fun showMessage(message: MessageEx)

    fun onMessageDeleted(messageId: String?)

    fun onMessageChanged(position: Int, message: MessageEx)
}
