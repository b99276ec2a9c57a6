/*
 * Handles the face-verify SDK login result for FacePersonFragment. A failed login shows the error
 * description and clears the loading state; a successful one starts the verification screen. After
 * a passing verification the bean's number is sent through the fragment's presenter. A successful
 * submission claims task 2, sets the user's realPersonAuth to 1 and finishes the hosting activity.
 * The SDK is released after a failed login and after each verification ends.
 */
package app.face.ui

import android.app.Activity
import app.face.contract.FaceView
import app.log.Logger
import app.storage.secure.Toaster
import app.text.log.TextLogUtils
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.service.TaskRouterService
import com.torletor.android.face.bean.FaceidBean
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError

class PersonFaceCallback(private val fragment: FacePersonFragment, private val faceBean: FaceidBean) : WbCloudFaceVerifyLoginListener {

    override fun onLoginFailed(error: WbFaceError) {
        Logger.log("" + error.desc)
        Toaster.instance.showToast("" + error.desc)
        // Releases the SDK instance, since no verification follows a failed login.
        WbCloudFaceVerifySdk.getInstance().release()
        fragment.dismissLoading()
    }

    override fun onLoginSuccess() {
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(fragment.requireAppContext()) { exitResult ->
            if (exitResult.isSuccess) {
                (fragment.presenter as FaceView?)?.submitIdCard(faceBean.no) { success ->
                    fragment.dismissLoading()
                    // A false result clears loading but shows no message and keeps the screen
                    // open.
                    if (success) {
                        val router = TextLogUtils
                            .navigateRoute("", "/task/home", "/task/home") as? TaskRouterService
                        router?.claimTask(2)
                        BaseApplication.userInfo?.realPersonAuth = 1
                        Toaster.instance.showToast("")
                        // Finishes only when the returned context is an Activity; otherwise the
                        // cast yields null and the screen stays.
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
                    .append(exitResult.liveRate)
                    .append(", similarity: ")
                    .append(exitResult.similarity)
                    .toString()
            )
            // Runs in both branches right after the log line. submitIdCard has only been called at
            // this point, so the release does not wait on the submission result.
            WbCloudFaceVerifySdk.getInstance().release()
        }
    }

}
