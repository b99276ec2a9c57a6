/*
 * Error consumer for the user-info fetch. It toasts an ApiException's message or prints any other
 * error, then calls the block with null in both cases.
 */
package com.torletor.android.chat.mvp.presenter

import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.http.ApiException
import app.storage.secure.Toaster
import io.reactivex.rxjava3.functions.Consumer

class UserTotalErrorCallback(private val block: (UserTotalInfo?) -> Unit) : Consumer<Any>
{
    override fun accept(it: Any)
    {
        (it as Throwable).let {
            // The value must be a Throwable, or the cast fails before the block runs.
            if (it is ApiException) Toaster.instance.showToast(it.message)
            else it.printStackTrace()
            block(null)
        }
    }
}
