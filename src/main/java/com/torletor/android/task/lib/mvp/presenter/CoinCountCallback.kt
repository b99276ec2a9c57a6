/*
 * Turns a coin-count success emission into a plain Int callback. When the response carries data,
 * the callback receives its count.
 */
package com.torletor.android.task.lib.mvp.presenter

import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.functions.Consumer

class CoinCountCallback(private val dataHandler: (Int) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        (t as HttpResponse<CoinCountResult>).data?.let {
            dataHandler(it.count)
        }
    }
}
