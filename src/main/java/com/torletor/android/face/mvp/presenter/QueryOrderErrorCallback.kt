/*
 * Error consumer for realNameSuccessNotify: it prints the Throwable, shows a toast for
 * ApiException messages and always reports false.
 */
package com.torletor.android.face.mvp.presenter

import app.storage.secure.Toaster
import com.torletor.android.base.http.ApiException
import io.reactivex.rxjava3.functions.Consumer

/**
 * 查询结果失败回调
 */
class QueryOrderErrorCallback<T : Any>(
        private val block: (Boolean) -> Unit
) : Consumer<T> {
    override fun accept(t: T) {
        val exception = t as Throwable
        exception.printStackTrace()

        // Any other failure shows no toast, only the stack trace.
        if (exception is ApiException) {
            Toaster.instance.showToast(exception.message)
        }

        block(false)
    }
}
