/*
 * Success consumer that calls the block with true for any HttpResponse. Any other value fails the
 * cast.
 */
package com.torletor.android.chat.mvp.presenter

import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.functions.Consumer

class BooleanSuccessCallback(private val block: (Boolean) -> Unit) : Consumer<Any>
{
    override fun accept(it: Any)
    {
        (it as HttpResponse<*>).let { block(true) }
    }
}
