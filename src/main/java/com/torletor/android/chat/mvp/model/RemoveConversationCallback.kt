/*
 * Reports a conversation removal as true whenever onSuccess fires, whatever its Boolean result is.
 * On error it shows a toast with the error's code and message and then reports false.
 */
package com.torletor.android.chat.mvp.model

import app.storage.secure.Toaster
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ResultCallback

internal class RemoveConversationCallback(val listener: (Boolean) -> Unit)
    : ResultCallback<Boolean>() {
    override fun onSuccess(result: Boolean) {
        listener(true)
    }

    override fun onError(error: RongIMClient.ErrorCode?) {
        Toaster.instance.showToast("${error?.code}: ${error?.message}")
        listener(false)
    }
}
