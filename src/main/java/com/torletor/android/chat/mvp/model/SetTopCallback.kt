/*
 * Passes the pin result straight to the listener. An error counts as false and shows no toast.
 */
package com.torletor.android.chat.mvp.model

import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ResultCallback

internal class SetTopCallback(val listener: (Boolean) -> Unit) : ResultCallback<Boolean>() {
    override fun onSuccess(result: Boolean) = listener(result)

    override fun onError(error: RongIMClient.ErrorCode?) = listener(false)
}
