/*
 * Result callback for setMessageExtra whose success and error handlers both do nothing.
 */
package app.chat.adapter

import io.rong.imlib.RongIMClient

class ExtraSaveCallback : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(p0: Boolean?) {

    }

    override fun onError(p0: RongIMClient.ErrorCode?) {
    }
}
