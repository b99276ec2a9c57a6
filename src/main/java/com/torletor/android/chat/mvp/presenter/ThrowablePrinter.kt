/*
 * Error consumer that only prints a Throwable's stack trace.
 */
package com.torletor.android.chat.mvp.presenter

import io.reactivex.rxjava3.functions.Consumer

object ThrowablePrinter : Consumer<Any>
{
    override fun accept(it: Any)
    {
        (it as? Throwable)?.printStackTrace()
    }
}
