/*
 * Relays the Rong media-send lifecycle to the chat presenter's view. A message is shown when
 * attached and refreshed by its id on success or error. An error is also logged and toasted with
 * its code and text. On success it claims task 16 through the task router service, doing nothing
 * if the route does not resolve. Progress and cancel events are ignored.
 */
package app.chat.callback

import chat.presenter.contract.RelationView
import app.log.Logger
import app.text.log.TextLogUtils
import app.storage.secure.Toaster
import com.torletor.android.base.router.service.TaskRouterService
import com.torletor.android.chat.bean.MessageEx
import com.torletor.android.chat.mvp.presenter.ChatSinglePresenter
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MediaSendCallback constructor(val presenter: ChatSinglePresenter) : IRongCallback.ISendMediaMessageCallback {
    override fun onAttached(message: Message) {
        (presenter.view as RelationView?)?.run {
            showMessage(MessageEx(message))
        }
    }

    /**
     * Progress updates are ignored, so the view is not updated during upload.
     */
    override fun onProgress(message: Message?, i: Int) {

    }

    /**
     * Cancellation is ignored, so the view is not refreshed for a cancelled message.
     */
    override fun onCanceled(message: Message?) {

    }

    override fun onSuccess(message: Message) {
        (presenter.view as RelationView?)?.run {
            onMessageChanged(message.messageId, MessageEx(message))
        }
        (TextLogUtils.navigateRoute("Aw4XAQ==", "/task/home", "/task/home") as? TaskRouterService)?.claimTask(16)
    }

    /**
     * errorCode is non-null here, so the error is always logged and toasted; a null message skips
     * only the view refresh.
     */
    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode) {
        Logger.log(errorCode.message, errorCode.code)
        Toaster.instance.showToast("${errorCode.code}: ${errorCode.message}")
        message?.let { (presenter.view as RelationView?)?.onMessageChanged(it.messageId, MessageEx(it)) }
    }

}
