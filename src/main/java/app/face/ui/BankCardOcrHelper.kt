package app.face.ui

import app.storage.secure.Toaster
import com.blankj.utilcode.util.LogUtils

/**
 * 银行卡 OCR 识别回调
 */
class BankCardOcrHelper(private val view: FaceBankCardFragment) : j.u.a.b.a.d {
    override fun a() {
        j.u.a.b.a.d().h(view.requireAppContext(), j.u.a.b.a.b { errCode, errMessage ->
            view.dismissLoading()
            if (errCode == "0") {
                val sdk = j.u.a.b.a.d()
                val result = sdk.r
                LogUtils.d("" + result)
                view.onResult(result.bankcardNo)
            } else {
                LogUtils.d("" + errCode + ", " + errMessage)
                Toaster.instance.showToast(errMessage)
                view.onResult("")
            }
        }, j.u.a.b.a.f.WBOCRSDKTypeBankSide)
    }

    override fun b(errCode: String?, errMessage: String?) {
        LogUtils.d("" + errMessage)
        Toaster.instance.showToast("" + errMessage)
        j.u.a.b.a.d().g()
        view.dismissLoading()
        view.onResult("")
    }
}
