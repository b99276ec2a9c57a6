package app.face.ui

import android.app.Activity
import app.storage.secure.Toaster
import app.face.contract.FaceView
import com.torletor.android.base.BaseApplication
import com.torletor.android.face.bean.FaceidBean
import com.blankj.utilcode.util.LogUtils

/**
 * 人脸验证回调
 */
class FaceVerifyCallback(private val view: FaceNameFragment, private val faceId: FaceidBean) : j.u.a.a.c.b.b.a {
    public override fun a() {
        j.u.a.a.c.b.a.a().d(view.requireAppContext(), object : j.u.a.a.c.b.b.b {

            public override fun a(faceVerifyResult: j.u.a.a.c.b.c.b) {
                if (faceVerifyResult.a) {
                    (view.presenter as FaceView?)?.submitFaceVerify(faceId.no){ success->
                        view.dismissLoading()
                        if(success){
                            BaseApplication.userInfo?.realNameAuth = 1
                            Toaster.instance.showToast("")
                            (view.requireAppContext() as? Activity)?.finish()
                        }
                    }
                } else {
                    view.dismissLoading()
                    Toaster.instance.showToast("")
                }
                LogUtils.d("live:" + faceVerifyResult.b + ", similarity: " + faceVerifyResult.c)
                j.u.a.a.c.b.a.a().c()
            }
        })
    }

    public override fun b(error: j.u.a.a.c.b.c.a) {
        LogUtils.d("" + error.c)
        Toaster.instance.showToast("" + error.c)
        j.u.a.a.c.b.a.a().c()
        view.dismissLoading()
    }
}
