/*
 * Boolean callback for the splash screen. False finishes the activity. True checks a stored
 * string: when it is missing or blank, login state is cleared and pre-login starts. Otherwise the
 * user's own info is fetched, with the results handed to LoginSuccessHandler or LoginErrorHandler.
 */
package app.splash

import com.alibaba.android.arouter.launcher.ARouter
import app.StringUtils
import app.storage.secure.LoginStatusHandler
import app.storage.secure.MmkvStore
import app.rx.transform.SchedulerTransformer
import app.network.api.UserApiService
import app.text.log.TextLogUtils
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.service.LoginRouterService
import com.torletor.android.client.view.SplashActivity

/**
 * 启动时检查登录状态
 */
class SplashLoginHandler(private val splashActivity: SplashActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            // A null value becomes an empty string here, so missing, empty and whitespace-only
            // entries all take the reset path.
            if ((MmkvStore.instance.getString(StringUtils.decode("")) ?: "").isBlank()) {
                MmkvStore.instance.remove(StringUtils.decode(""))
                MmkvStore.instance.remove(StringUtils.decode(""))
                BaseApplication.userInfo = null
                BaseApplication.Companion.token = ""
                val loginPath = StringUtils.decode("")
                ARouter.getInstance().navigation(LoginRouterService::class.java)?.run {
                    initSdk(splashActivity)
                    preLogin(splashActivity, LoginStatusHandler(splashActivity))
                }
            } else {
                // The subscription's Disposable is stored on the activity, replacing any earlier
                // one. The completion action does nothing.
                splashActivity.disposable = UserApiService.instance
                    .service.getSelfUserInfo()
                    .compose(SchedulerTransformer())
                    .subscribe(
                        LoginSuccessHandler(splashActivity),
                        LoginErrorHandler(splashActivity), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,

                        )
            }
        } else {
            splashActivity.finish()
        }
    }
}
