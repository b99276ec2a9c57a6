/*
 * Face liveness login listener bound to FaceNameFragment and to the FaceidBean that configured the
 * SDK. After login it starts the verification screen. A passed check sends the bean's no to the
 * presenter's submitFaceVerify, and only a successful reply marks the cached user as real-name
 * authenticated and finishes the host activity. A failed check or failed login just hides loading
 * and shows a toast, and the SDK is released after every finish and on login failure.
 */
package app.face.ui

import android.app.Activity
import app.storage.secure.Toaster
import app.face.contract.FaceView
import com.torletor.android.base.BaseApplication
import com.torletor.android.face.bean.FaceidBean
import com.blankj.utilcode.util.LogUtils
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult

/**
 * 人脸验证回调
 */
class FaceVerifyCallback(private val view: FaceNameFragment, private val faceId: FaceidBean) : WbCloudFaceVerifyLoginListener {
    public override fun onLoginSuccess() {
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(view.requireAppContext(), object : WbCloudFaceVerifyResultListener {

            public override fun onFinish(faceVerifyResult: WbFaceVerifyResult) {
                if (faceVerifyResult.isSuccess) {
                    (view.presenter as FaceView?)?.submitFaceVerify(faceId.no){ success->
                        view.dismissLoading()
                        // The presenter's callback dismisses loading for both outcomes; only
                        // success changes any state.
                        if(success){
                            // Safe call: with no cached userInfo, the flag is simply not set.
                            BaseApplication.userInfo?.realNameAuth = 1
                            Toaster.instance.showToast("")
                            (view.requireAppContext() as? Activity)?.finish()
                        }
                    }
                } else {
                    view.dismissLoading()
                    Toaster.instance.showToast("")
                }
                // Logs the liveness rate and similarity score for every outcome.
                LogUtils.d("live:" + faceVerifyResult.liveRate + ", similarity: " + faceVerifyResult.similarity)
                // Released right after submitFaceVerify is called, whether or not its callback has
                // fired yet.
                WbCloudFaceVerifySdk.getInstance().release()
            }
        })
    }

    /**
     * Login failure toasts the SDK's error description.
     */
    public override fun onLoginFailed(error: WbFaceError) {
        LogUtils.d("" + error.desc)
        Toaster.instance.showToast("" + error.desc)
        WbCloudFaceVerifySdk.getInstance().release()
        view.dismissLoading()
    }
}
