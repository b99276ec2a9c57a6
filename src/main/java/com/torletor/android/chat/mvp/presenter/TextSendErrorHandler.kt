/*
 * Error consumer for the text send. It toasts an ApiException's message, prints the stack trace of
 * any other Throwable, and ignores non-Throwables.
 */
package com.torletor.android.chat.mvp.presenter

import com.torletor.android.base.http.ApiException
import app.storage.secure.Toaster
import io.reactivex.rxjava3.functions.Consumer

object TextSendErrorHandler : Consumer<Any>
{
    override fun accept(it: Any)
    {
        (it as? Throwable)?.let {
            if (it is ApiException) Toaster.instance.showToast(it.message)
            else it.printStackTrace()
        }
    }
}
