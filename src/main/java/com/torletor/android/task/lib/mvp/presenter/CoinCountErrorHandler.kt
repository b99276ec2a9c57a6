package com.torletor.android.task.lib.mvp.presenter

import app.storage.secure.Toaster
import com.torletor.android.base.http.ApiException
import m0.b.a.d.c

object CoinCountErrorHandler : c<Any?> {
    override fun a(t: Any?) {
        t as Throwable
        if (t is ApiException) {
            Toaster.instance.showToast(t.message)
        }
        t.printStackTrace()
    }
}
