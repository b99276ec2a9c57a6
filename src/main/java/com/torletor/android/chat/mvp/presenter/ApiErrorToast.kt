/*
 * Error consumer that prints any Throwable's stack trace and toasts an ApiException's message.
 * Values that are not Throwables are ignored.
 */
package com.torletor.android.chat.mvp.presenter

import com.torletor.android.base.http.ApiException
import app.storage.secure.Toaster
import io.reactivex.rxjava3.functions.Consumer

object ApiErrorToast : Consumer<Any>
{
    override fun accept(it: Any)
    {
        (it as? Throwable)?.let {
            it.printStackTrace()
            if (it is ApiException) Toaster.instance.showToast(it.message)
        }
    }
}
