/*
 * Error consumer that first reports failure by calling the block with false. It then prints the
 * stack trace and toasts an ApiException's message.
 */
package com.torletor.android.chat.mvp.presenter

import com.torletor.android.base.http.ApiException
import app.storage.secure.Toaster
import io.reactivex.rxjava3.functions.Consumer

class BooleanErrorCallback(private val block: (Boolean) -> Unit) : Consumer<Any>
{
    override fun accept(it: Any)
    {
        (it as? Throwable)?.let {
            block(false)
            it.printStackTrace()
            if (it is ApiException) Toaster.instance.showToast(it.message)
        }
    }
}
