/*
 * Callback-style presenter contract for the face screens, implemented by FacePresenter.
 * FaceBankCardFragment treats a null FaceidBean as no data and only hides its loading state.
 */
package app.face.contract

import app.mvp.BaseView
import app.mvp.Presenter
import com.torletor.android.face.bean.FaceidBean

interface FaceView : Presenter<BaseView> {
    fun submitRealNameInfo(realName:String, idCard:String, callback: (FaceidBean?) -> Unit)
    fun fetchFaceId(callback: (FaceidBean?) -> Unit)
    fun fetchOcrInfo(callback: (FaceidBean?) -> Unit)
    fun submitFaceVerify(orderNo:String, callback: (success: Boolean) -> Unit)
    fun submitIdCard(idCardNo:String, callback: (success: Boolean) -> Unit)
}
