/*
 * Send callback used when refreshRelations sends its tip message. Its only effect is a fixed toast
 * once the SDK reports success.
 */
package com.torletor.android.chat.mvp.presenter

import app.storage.secure.Toaster
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class InviteSentCallback : IRongCallback.ISendMessageCallback
{
    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?)
    {
    }

    override fun onSuccess(message: Message?)
    {
        Toaster.instance.showToast("已发送邀请")
    }

    override fun onAttached(message: Message?)
    {
    }
}
