/*
 * Base class for data models. It wraps request streams so that any reply with a nonzero code
 * becomes an ApiException error. It also unregisters itself from its owner's lifecycle on destroy.
 * BasePresenter registers a model as an observer only when the model is a LifecycleObserver, which
 * every BaseModel is.
 */
package com.torletor.android.base.mvp

import app.mvp.Refreshable
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.http.HttpResponse
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

abstract class BaseModel : Refreshable, LifecycleObserver {

    @Suppress("UNCHECKED_CAST")
    fun <T> handleResponse(observable: Observable<HttpResponse<T>>): Observable<HttpResponse<T>> {
        // This is a flatMap with delayErrors false and unbounded concurrency, and each reply maps
        // to a one-item stream or to an error.
        return observable.flatMap(ResponseMapper as Function<HttpResponse<T>, Observable<HttpResponse<T>>>, false, Int.MAX_VALUE)
    }

    override fun refresh() {
        // ignore
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // 踢掉 View 的生命周期 LifecycleObserver
        val lifecycle = owner.lifecycle as LifecycleRegistry
        lifecycle.removeObserver(this)
    }

    /**
     * 错误状态码处理
     */
    private object ResponseMapper : Function<Any, Any> {
        override fun apply(t: Any): Any {
            val response = t as HttpResponse<*>
            return when {
                response.code != 0 -> {
                    // A reply with code 3 emits ApiException(3, message) instead of the reply, so
                    // downstream receives onError rather than the response.
                    Observable.error<Any>(ApiException(response.code, response.message))
                }
                else ->{
                    Observable.just(response)
                }
            }
        }
    }


}
