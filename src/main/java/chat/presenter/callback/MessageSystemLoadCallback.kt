/*
 * Turns a loaded page of system-conversation messages into MessageEx items, stores a message id on
 * the model, and reports them reversed.
 */
package chat.presenter.callback

import com.torletor.android.chat.bean.MessageEx
import com.torletor.android.chat.mvp.model.ChatSystemModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/*
* chat/presenter/callback
* @Description 系统会话消息加载回调
*/
class MessageSystemLoadCallback(
    private val model: ChatSystemModel,
    private val callback:(messages:List<MessageEx>, latest:Boolean) -> Unit
): RongIMClient.ResultCallback<List<Message>>() {

    override fun onSuccess(messages: List<Message>?) {
        val list = arrayListOf<MessageEx>()
        messages?.forEach {
            // Overwritten for each item, so the id of the last message in received order remains.
            model.lastMessageId = it.messageId
            list.add(MessageEx(it))
        }
        // The flag is true only for a full page, e.g. 20 messages with pageSize 20.
        callback(list.reversed(),list.size == model.pageSize)
    }

    /**
     * Errors report an empty list with the flag set to true.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        callback(emptyList(), true)
    }
}
