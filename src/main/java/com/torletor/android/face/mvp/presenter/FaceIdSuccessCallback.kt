/*
 * Success consumer for the face-id fetch, handing the response data to block as a FaceidBean.
 */
package com.torletor.android.face.mvp.presenter

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.face.bean.FaceidBean
import io.reactivex.rxjava3.functions.Consumer

/**
 *  活体检测信息
 */
class FaceIdSuccessCallback<T : Any>(
        private val block: (FaceidBean?) -> Unit
) : Consumer<T> {
    /**
     * If data is null, block is never called. Data of another type throws ClassCastException.
     */
    override fun accept(t: T) {
        (t as HttpResponse<*>)?.data?.let {
            (it as FaceidBean).let { bean ->
                block(bean)
            }
        }
    }
}
