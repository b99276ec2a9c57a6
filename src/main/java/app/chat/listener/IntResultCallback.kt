/*
 * Adapts an IM result callback to an Int lambda, reporting 0 on errors or null results.
 */
package app.chat.listener

import io.rong.imlib.RongIMClient

class IntResultCallback(val listener: (Int) -> Unit) : RongIMClient.ResultCallback<Any>() {

    override fun onSuccess(o: Any?) {
        listener(o as Int? ?: 0)
    }

    override fun onError(code: RongIMClient.ErrorCode?) {
        listener(0)
    }
}
