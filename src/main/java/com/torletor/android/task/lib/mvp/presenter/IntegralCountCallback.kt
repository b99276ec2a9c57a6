package com.torletor.android.task.lib.mvp.presenter

import com.torletor.android.base.bean.IntegralCountResult
import com.torletor.android.base.http.HttpResponse
import m0.b.a.d.c

class IntegralCountCallback(private val dataHandler: (Double) -> Unit) : c<Any?> {
    override fun a(t: Any?) {
        (t as HttpResponse<IntegralCountResult>).data?.let {
            dataHandler(it.count)
        }
    }
}
