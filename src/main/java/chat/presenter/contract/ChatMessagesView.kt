/*
 * View that shows messages, told whether they are the latest and whether more can load.
 */
package chat.presenter.contract

import app.mvp.BaseView
import com.torletor.android.chat.bean.MessageEx

interface ChatMessagesView: BaseView {

    fun showMessages(messages: List<MessageEx>, isLatest:Boolean, canLoadMore:Boolean)
}
