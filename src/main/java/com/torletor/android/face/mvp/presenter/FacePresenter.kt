package com.torletor.android.face.mvp.presenter

import app.face.contract.FaceModel2
import app.face.contract.FaceView
import app.mvp.Refreshable
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.face.bean.FaceidBean
import com.torletor.android.face.mvp.model.FaceModel
import io.reactivex.rxjava3.internal.functions.Functions

class FacePresenter : BasePresenter(), FaceView {

    /**
     * If model is null, nothing is requested and block is never called; a non-null model of
     * another type throws on the cast.
     */
    override fun submitIdCard(order: String, block: (Boolean) -> Unit) {
        (model as FaceModel2?)?.realPersonSuccessNotify(order)?.n(
                SubmitOrderSuccessCallback(block),
                SubmitOrderErrorCallback(block),
                Functions.EMPTY_ACTION
        )
    }

    /**
     * Block gets true for any successful response and false for any error.
     */
    override fun submitFaceVerify(order: String, block: (Boolean) -> Unit) {
        (model as FaceModel2?)?.realNameSuccessNotify(order)?.n(
                QueryOrderSuccessCallback(block),
                QueryOrderErrorCallback(block),
                Functions.EMPTY_ACTION
        )
    }

    override fun createModel(): Refreshable = FaceModel()

    /**
     * Block can be left uncalled when the response has no data, as the success callbacks skip null
     * data.
     */
    override fun fetchOcrInfo(block: (FaceidBean?) -> Unit) {
        (model as FaceModel2?)?.getFaceIdInfo()?.n(
                FaceIdSuccessCallback(block),
                FaceIdErrorCallback(block),
                Functions.EMPTY_ACTION
        )
    }

    override fun fetchFaceId(block: (FaceidBean?) -> Unit) {
        (model as FaceModel2?)?.getOcrInfo()?.n(
                FaceInfoSuccessCallback(block),
                FaceInfoErrorCallback(block),
                Functions.EMPTY_ACTION
        )
    }

    override fun submitRealNameInfo(name: String, card: String, block: (FaceidBean?) -> Unit) {
        (model as FaceModel2?)?.realNameFaceId(name, card)?.n(
                 VerifyFaceSuccessCallback(block),
                 VerifyFaceErrorCallback(block),
                 Functions.EMPTY_ACTION
        )
    }
}
