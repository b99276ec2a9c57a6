/*
 * Relays the Rong image-send lifecycle to the chat presenter's view. A message is shown when
 * attached and refreshed by its id on error or success; a failure also toasts the error code and
 * text. On success it also claims task 3 through the task router service, doing nothing if the
 * route does not resolve. Upload progress is ignored.
 */
package app.chat.callback

import chat.presenter.contract.RelationView
import app.text.log.TextLogUtils
import app.storage.secure.Toaster
import com.torletor.android.base.router.service.TaskRouterService
import com.torletor.android.chat.bean.MessageEx
import com.torletor.android.chat.mvp.presenter.ChatSinglePresenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class ImageSendCallback(val presenter: ChatSinglePresenter) : RongIMClient.SendImageMessageCallback() {
    override fun onAttached(message: Message) {
        (presenter.view as RelationView?)?.run {
            showMessage(MessageEx(message))
        }
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode?) {
        // A null error code skips the toast, but the message is still refreshed.
        errorCode?.run { Toaster.instance.showToast("$code: ${this.message}") }
        (presenter.view as RelationView?)?.run {
            onMessageChanged(message.messageId, MessageEx(message))
        }
    }

    // 发送成功
    override fun onSuccess(message: Message) {
        (presenter.view as RelationView?)?.run {
            // The refresh comes first, then task 3 is claimed.
            onMessageChanged(message.messageId, MessageEx(message))
        }
        (TextLogUtils.navigateRoute("Aw4XAQ==", "/task/home", "/task/home") as? TaskRouterService)?.claimTask(3)
    }

    override fun onProgress(message: Message, i: Int) {

    }
}
