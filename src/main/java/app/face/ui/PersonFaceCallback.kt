package app.face.ui

import android.app.Activity
import app.face.contract.IFacePresenter
import app.log.Logger
import app.storage.secure.Toaster
import app.text.log.TextLogUtils
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.service.TaskRouterService
import com.torletor.android.face.bean.FaceidBean

class PersonFaceCallback(private val fragment: FacePersonFragment, private val faceBean: FaceidBean) : j.u.a.a.c.b.b.a {

    override fun b(error: j.u.a.a.c.b.c.a) {
        Logger.log("" + error.c)
        Toaster.instance.showToast("" + error.c)
        j.u.a.a.c.b.a.a().c()
        fragment.dismissLoading()
    }

    override fun a() {
        j.u.a.a.c.b.a.a().d(fragment.requireAppContext()) { exitResult ->
            if (exitResult.a) {
                (fragment.presenter as IFacePresenter?)?.submitIdCard(faceBean.no) { success ->
                    fragment.dismissLoading()
                    if (success) {
                        val router = TextLogUtils
                            .navigateRoute("", "/task/home", "/task/home") as? TaskRouterService
                        router?.switchTab(2)
                        BaseApplication.userInfo?.setRealPersonAuth(1)
                        Toaster.instance.showToast("")
                        val activity = fragment.requireAppContext() as? Activity
                        activity?.finish()
                    }
                }
            } else {
                Toaster.instance.showToast("")
                fragment.dismissLoading()
            }
            Logger.log(
                TextLogUtils.newBuilderOf("live:")
                    .append(exitResult.b)
                    .append(", similarity: ")
                    .append(exitResult.c)
                    .toString()
            )
            j.u.a.a.c.b.a.a().c()
        }
    }

}
