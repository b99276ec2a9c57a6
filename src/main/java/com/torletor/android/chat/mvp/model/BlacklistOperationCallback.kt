/*
 * Turns the outcome of a blacklist operation into a Boolean: true on success and false on error.
 * On error it first shows a toast with the code and message, but only when the error is non-null.
 */
package com.torletor.android.chat.mvp.model

import app.storage.secure.Toaster
import io.rong.imlib.RongIMClient

internal class BlacklistOperationCallback(val listener: (Boolean) -> Unit) : RongIMClient.OperationCallback() {
    override fun onSuccess() {
        listener(true)
    }

    override fun onError(error: RongIMClient.ErrorCode?) {
        error?.apply {
            Toaster.instance.showToast("${code}: $message")
        }
        listener(false)
    }
}
