package app.face.ui

import app.storage.secure.Toaster
import com.blankj.utilcode.util.LogUtils

/**
 * 身份证 OCR 回调处理类
 */
class IdCardOcrCallback(private val view: FaceNameFragment) : j.u.a.b.a.d {
    public override fun a() {
        j.u.a.b.a.d().h(view.requireAppContext(), j.u.a.b.a.b { errCode, errMessage ->
            view.dismissLoading()
            if (errCode == "0") {
                val sdk = j.u.a.b.a.d()
                val result = sdk.h
                LogUtils.d("" + result)
                FaceNameFragment.getBinding(view).etIdCard.setText(result.cardNum)
                FaceNameFragment.getBinding(view).etName.setText(result.name)
            } else {
                LogUtils.d("" + errCode + ", " + errMessage)
                Toaster.instance.showToast(errMessage)
            }
        }, j.u.a.b.a.f.WBOCRSDKTypeFrontSide)
    }

    public override fun b(errCode: String?, errMessage: String?) {
        LogUtils.d("" + errMessage)
        Toaster.instance.showToast("" + errMessage)
        j.u.a.b.a.d().g()
        view.dismissLoading()
    }
}
