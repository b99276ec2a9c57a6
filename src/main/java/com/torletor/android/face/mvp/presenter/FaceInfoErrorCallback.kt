/*
 * Error consumer for the OCR info fetch: it reports the failure and always answers block with
 * null.
 */
package com.torletor.android.face.mvp.presenter

import app.storage.secure.Toaster
import com.torletor.android.base.http.ApiException
import com.torletor.android.face.bean.FaceidBean
import io.reactivex.rxjava3.functions.Consumer

/**
 * 获取身份证信息
 */
class FaceInfoErrorCallback<T : Any>(
        private val block: (FaceidBean?) -> Unit
) : Consumer<T> {
    override fun accept(t: T) {
        val exception = t as Throwable
        exception.printStackTrace()

        // Any other Throwable only prints a stack trace and shows no toast.
        if (exception is ApiException) {
            Toaster.instance.showToast(exception.message)
        }

        block(null)
    }
}
