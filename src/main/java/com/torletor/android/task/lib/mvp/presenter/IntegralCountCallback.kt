/*
 * Turns an integral-count success emission into a plain Double callback. When the response carries
 * data, the callback receives its count.
 */
package com.torletor.android.task.lib.mvp.presenter

import com.torletor.android.base.bean.IntegralCountResult
import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.functions.Consumer

class IntegralCountCallback(private val dataHandler: (Double) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        (t as HttpResponse<IntegralCountResult>).data?.let {
            dataHandler(it.count)
        }
    }
}
