/*
 * Success consumer that reports true for any emitted HttpResponse.
 */
package com.torletor.android.face.mvp.presenter

import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * 提交订单成功回调
 */
class SubmitOrderSuccessCallback<T : Any>(
        private val block: (Boolean) -> Unit
) : Consumer<T> {
    override fun accept(t: T) {
        (t as HttpResponse<*>)
        // Reached only when the cast above succeeds. The response body is never inspected.
        block(true)
    }
}
