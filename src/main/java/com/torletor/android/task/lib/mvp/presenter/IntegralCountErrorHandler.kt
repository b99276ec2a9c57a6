/*
 * Error consumer for the integral-count stream. It toasts an ApiException's message and prints the
 * stack trace of every error.
 */
package com.torletor.android.task.lib.mvp.presenter

import app.storage.secure.Toaster
import com.torletor.android.base.http.ApiException
import io.reactivex.rxjava3.functions.Consumer

object IntegralCountErrorHandler : Consumer<Any> {
    override fun accept(t: Any) {
        t as Throwable
        if (t is ApiException) {
            Toaster.instance.showToast(t.message)
        }
        t.printStackTrace()
    }
}
