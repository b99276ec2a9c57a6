package com.torletor.android.base.mvp

import app.mvp.Refreshable
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.http.HttpResponse
import k0.p.f
import k0.p.i
import k0.p.j
import k0.p.k
import k0.p.r
import m0.b.a.b.e
import m0.b.a.d.d

abstract class BaseModel : Refreshable, i {

    @Suppress("UNCHECKED_CAST")
    fun <T> handleResponse(observable: e<HttpResponse<T>>): e<HttpResponse<T>> {
        return observable.h(ResponseMapper as d<HttpResponse<T>, e<HttpResponse<T>>>, false, Int.MAX_VALUE)
    }

    override fun refresh() {
        // ignore
    }

    @r(f.a.ON_DESTROY)
    fun onDestroy(owner: j) {
        // 踢掉 View 的生命周期 LifecycleObserver
        val lifecycle = owner.lifecycle as k
        lifecycle.d("removeObserver")
        lifecycle.a.e(this)
    }

    /**
     * 错误状态码处理
     */
    private object ResponseMapper : d<Any?, Any?> {
        override fun a(t: Any?): Any {
            val response = t as HttpResponse<*>
            return when {
                response.code != 0 -> {
                    e.g(ApiException(response.code, response.message))
                }
                else ->{
                    e.k(response)
                }
            }
        }
    }


}
