/*
 * Bridges a Rong IM operation callback to a boolean function, which gets true on success and false
 * on error.
 */
package chat.presenter.callback

import app.storage.secure.Toaster
import io.rong.imlib.RongIMClient

class BooleanOperationCallback(val callback: (Boolean) -> Unit): RongIMClient.OperationCallback() {
    override fun onSuccess() {
        callback(true)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        if (errorCode != null) {
            // A toast is shown only when an error code is given; false is reported either way.
            Toaster.instance.showToast("${errorCode.code}: ${errorCode.message}")
        }
        callback(false)
    }
}
