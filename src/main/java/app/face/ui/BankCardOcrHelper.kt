/*
 * Bank card OCR login listener. Once SDK init succeeds, it launches the bank-side OCR screen.
 * Every outcome hides the fragment's loading state and calls its onResult, with the card number on
 * success and an empty string on any error.
 */
package app.face.ui

import app.storage.secure.Toaster
import com.blankj.utilcode.util.LogUtils
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK

/**
 * 银行卡 OCR 识别回调
 */
class BankCardOcrHelper(private val view: FaceBankCardFragment) : WbCloudOcrSDK.OcrLoginListener {
    override fun onLoginSuccess() {
        WbCloudOcrSDK.getInstance().startActivityForOcr(view.requireAppContext(), { errCode, errMessage ->
            view.dismissLoading()
            // The SDK's errCode string "0" is treated as success; any other code is toasted with
            // its message.
            if (errCode == "0") {
                val sdk = WbCloudOcrSDK.getInstance()
                val result = sdk.getBankCardResult()
                LogUtils.d("" + result)
                view.onResult(result.bankcardNo)
            } else {
                LogUtils.d("" + errCode + ", " + errMessage)
                Toaster.instance.showToast(errMessage)
                view.onResult("")
            }
        }, WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide)
    }

    override fun onLoginFailed(errCode: String?, errMessage: String?) {
        LogUtils.d("" + errMessage)
        Toaster.instance.showToast("" + errMessage)
        // In this class, the SDK is released only on this login-failure path.
        WbCloudOcrSDK.getInstance().release()
        view.dismissLoading()
        view.onResult("")
    }
}
