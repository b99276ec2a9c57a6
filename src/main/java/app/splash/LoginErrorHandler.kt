/*
 * Rx error consumer for the splash screen. It ignores the throwable itself and always clears two
 * stored entries, the cached user info and the token. If the login service resolves, it then
 * initializes that service's SDK and starts pre-login with a LoginStatusHandler.
 */
package app.splash

import com.alibaba.android.arouter.launcher.ARouter
import app.StringUtils
import app.storage.secure.LoginStatusHandler
import app.storage.secure.MmkvStore
import app.text.log.TextLogUtils
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.service.LoginRouterService
import com.torletor.android.client.view.SplashActivity

/**
 * 登录错误处理
 */
class LoginErrorHandler(private val activity: SplashActivity) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        MmkvStore.instance.remove(StringUtils.decode(""))
        MmkvStore.instance.remove(StringUtils.decode(""))
        BaseApplication.userInfo = null
        BaseApplication.Companion.token = ""
        val loginPath = StringUtils.decode("")
        // ARouter returns null when no LoginRouterService is registered, and run is then skipped.
        ARouter.getInstance().navigation(LoginRouterService::class.java)?.run {
            initSdk(activity)
            preLogin(activity, LoginStatusHandler(activity))
        }
    }
}
