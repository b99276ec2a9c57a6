/*
 * Implements FaceModel2 by turning each verification request into an Observable of HttpResponse.
 * Every method looks up FaceApiProvider.instance.service, casts it to FaceApi, calls the matching
 * endpoint, wraps the result with handleResponse and composes SchedulerTransformer. The methods
 * keep no state of their own, so they can be called in any order. FacePresenter subscribes to each
 * stream.
 */
package com.torletor.android.face.mvp.model

import app.face.api.FaceApi
import app.face.api.FaceApiProvider
import app.face.contract.FaceModel2
import app.rx.transform.SchedulerTransformer
import app.storage.secure.AesCipher
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import com.torletor.android.face.bean.FaceidBean
import io.reactivex.rxjava3.core.Observable

/**
 * 提交结果
 * 提交订单号
 */
class FaceModel : BaseModel(), FaceModel2 {

    override fun realPersonSuccessNotify(order: String): Observable<HttpResponse<Any?>> {
        // The cast to FaceApi happens at call time. A service of another type throws
        // ClassCastException before any Observable is returned.
        return handleResponse((FaceApiProvider.instance.service as FaceApi)
                .realPersonSuccessNotify(order))
                .compose(SchedulerTransformer())
    }

    /**
     * Only name and card pass through AesCipher.encrypt. The order strings in the two notify
     * methods go to the service unchanged.
     */
    override fun realNameFaceId(name: String, card: String): Observable<HttpResponse<FaceidBean>> {
        return handleResponse((FaceApiProvider.instance.service as FaceApi)
                .realNameFaceId(
                        AesCipher.encrypt(name),
                        AesCipher.encrypt(card)
                ))
                .compose(SchedulerTransformer())
    }

    override fun getOcrInfo(): Observable<HttpResponse<FaceidBean>> {
        return handleResponse((FaceApiProvider.instance.service as FaceApi)
                .getOcrInfo())
                .compose(SchedulerTransformer())
    }

    override fun getFaceIdInfo(): Observable<HttpResponse<FaceidBean>> {
        return handleResponse((FaceApiProvider.instance.service as FaceApi)
                .getFaceIdInfo())
                .compose(SchedulerTransformer())
    }

    override fun realNameSuccessNotify(order: String): Observable<HttpResponse<Any?>> {
        return handleResponse((FaceApiProvider.instance.service as FaceApi)
                .realNameSuccessNotify(order))
                .compose(SchedulerTransformer())
    }
}
