/*
 * Calls the block with true on any HttpResponse and ignores its data. A non-HttpResponse value
 * fails the cast.
 */
package com.torletor.android.chat.mvp.presenter

import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.functions.Consumer

class RealNameSuccessCallback(private val block: (Boolean) -> Unit) : Consumer<Any>
{
    override fun accept(it: Any)
    {
        (it as HttpResponse<*>).let { block(true) }
    }
}
