/*
 * ID card OCR login listener for FaceNameFragment. After SDK init succeeds, it opens the
 * front-side OCR screen, and a successful scan fills the card number and name fields of the
 * fragment's binding. Errors are logged and toasted without touching the fields.
 */
package app.face.ui

import app.face.databinding.FragmentFaceNameBinding
import app.storage.secure.Toaster
import com.blankj.utilcode.util.LogUtils
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK

/**
 * 身份证 OCR 回调处理类
 */
class IdCardOcrCallback(private val view: FaceNameFragment) : WbCloudOcrSDK.OcrLoginListener {
    public override fun onLoginSuccess() {
        WbCloudOcrSDK.getInstance().startActivityForOcr(view.requireAppContext(), { errCode, errMessage ->
            view.dismissLoading()
            if (errCode == "0") {
                val sdk = WbCloudOcrSDK.getInstance()
                // getResultReturn holds the front-side fields; the binding cast below throws if
                // the fragment's binding is not a FragmentFaceNameBinding.
                val result = sdk.getResultReturn()
                LogUtils.d("" + result)
                (view.getBinding() as FragmentFaceNameBinding).faceNameEtCard.setText(result.cardNum)
                (view.getBinding() as FragmentFaceNameBinding).faceNameEtName.setText(result.name)
            } else {
                LogUtils.d("" + errCode + ", " + errMessage)
                Toaster.instance.showToast(errMessage)
            }
        }, WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)
    }

    public override fun onLoginFailed(errCode: String?, errMessage: String?) {
        LogUtils.d("" + errMessage)
        Toaster.instance.showToast("" + errMessage)
        // Login failure releases the SDK and hides loading; no fields change.
        WbCloudOcrSDK.getInstance().release()
        view.dismissLoading()
    }
}
