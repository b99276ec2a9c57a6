/*
 * Connects the FaceView calls to FaceModel2 requests. Each method takes the inherited model,
 * starts one request and subscribes with a matching success and error callback pair, both of which
 * end in the caller's block. onComplete is the empty action.
 */
package com.torletor.android.face.mvp.presenter

import app.face.contract.FaceModel2
import app.face.contract.FaceView
import app.mvp.BaseView
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.face.bean.FaceidBean
import com.torletor.android.face.mvp.model.FaceModel
import io.reactivex.rxjava3.internal.functions.Functions

class FacePresenter : BasePresenter<FaceModel2, BaseView>(), FaceView {

    /**
     * If model is null, the safe call skips the subscription and block is never called. This
     * method sends realPersonSuccessNotify and answers through the SubmitOrder callbacks.
     */
    override fun submitIdCard(order: String, block: (Boolean) -> Unit) {
        (model as FaceModel2?)?.realPersonSuccessNotify(order)?.subscribe(
                SubmitOrderSuccessCallback(block),
                SubmitOrderErrorCallback(block),
                Functions.EMPTY_ACTION
        )
    }

    /**
     * Sends realNameSuccessNotify and answers through the QueryOrder callbacks: true for any
     * emitted response, false on error.
     */
    override fun submitFaceVerify(order: String, block: (Boolean) -> Unit) {
        (model as FaceModel2?)?.realNameSuccessNotify(order)?.subscribe(
                QueryOrderSuccessCallback(block),
                QueryOrderErrorCallback(block),
                Functions.EMPTY_ACTION
        )
    }

    override fun createModel(): FaceModel2 = FaceModel()

    override fun fetchFaceId(block: (FaceidBean?) -> Unit) {
        (model as FaceModel2?)?.getFaceIdInfo()?.subscribe(
                FaceIdSuccessCallback(block),
                FaceIdErrorCallback(block),
                Functions.EMPTY_ACTION
        )
    }

    override fun fetchOcrInfo(block: (FaceidBean?) -> Unit) {
        (model as FaceModel2?)?.getOcrInfo()?.subscribe(
                FaceInfoSuccessCallback(block),
                FaceInfoErrorCallback(block),
                Functions.EMPTY_ACTION
        )
    }

    /**
     * Name and card are encrypted inside FaceModel, not here. The resulting bean arrives through
     * the VerifyFace callbacks.
     */
    override fun submitRealNameInfo(name: String, card: String, block: (FaceidBean?) -> Unit) {
        (model as FaceModel2?)?.realNameFaceId(name, card)?.subscribe(
                 VerifyFaceSuccessCallback(block),
                 VerifyFaceErrorCallback(block),
                 Functions.EMPTY_ACTION
        )
    }
}
