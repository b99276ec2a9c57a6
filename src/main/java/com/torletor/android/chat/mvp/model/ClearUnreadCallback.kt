/*
 * Posts a NamedFlag with the uid and false on the default EventBus when clearing the unread status
 * returns true. A false or null result, or any error, posts nothing.
 */
package com.torletor.android.chat.mvp.model

import app.model.NamedFlag
import io.rong.imlib.RongIMClient
import org.greenrobot.eventbus.EventBus

class ClearUnreadCallback(private val uid: String) : RongIMClient.ResultCallback<Boolean?>() {
    override fun onSuccess(result: Boolean?) {
        when (result) {
            true -> EventBus.getDefault().post(
                NamedFlag(
                    uid,
                    false
                )
            )
            else -> {}
        }
    }

    override fun onError(e: RongIMClient.ErrorCode?) {
    }
}
