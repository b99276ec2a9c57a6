/*
 * Once the agreement is confirmed, SDKs are initialized first, then the activity loads its config.
 */
package app.splash

import app.agreement.AgreementDialog
import app.init.AppInitializer
import com.torletor.android.client.view.SplashActivity

/**
 * 启动相关回调
 */
class SplashCallback(private val activity: SplashActivity) : AgreementDialog.OnAgreeListener {
    override fun onConfirm() {
        AppInitializer.initSdks()
        activity.loadAppConfig()
    }
}
