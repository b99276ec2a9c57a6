package com.torletor.android.task.lib.mvp.presenter

import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.http.HttpResponse
import m0.b.a.d.c

class CoinCountCallback(private val dataHandler: (Int) -> Unit) : c<Any?> {
    override fun a(t: Any?) {
        (t as HttpResponse<CoinCountResult>).data?.let {
            dataHandler(it.count)
        }
    }
}
