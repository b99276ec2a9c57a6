/*
 * Handles media download results for ChatMessageAdapter2. On success, if replaceMessage is set, it
 * swaps in a MessageEx wrapping the downloaded message by id. On error, it sets that id's
 * downloadingStates entry to false.
 */
package app.chat.adapter

import com.torletor.android.chat.bean.MessageEx
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MediaDownloadCallback(
    private val adapter: ChatMessageAdapter2,
    private val replaceMessage: Boolean
) : IRongCallback.IDownloadMediaMessageCallback {

    override fun onSuccess(message: Message) {
        if (replaceMessage) {
            adapter.replaceMessage(message.messageId, MessageEx(message))
        }
    }

    override fun onProgress(message: Message?, progress: Int) {}


    override fun onCanceled(explosionMessage: Message?) {}


    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode?) {
        adapter.downloadingStates[message.messageId] = false
    }

}
