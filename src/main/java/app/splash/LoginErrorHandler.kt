package app.splash

import app.common.StringUtils
import app.storage.secure.LoginStatusHandler
import app.storage.secure.MmkvStore
import app.text.log.TextLogUtils
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.service.LoginRouterService
import com.torletor.android.client.view.SplashActivity

/**
 * 登录错误处理
 */
class LoginErrorHandler(private val activity: SplashActivity) : m0.b.a.d.c<Throwable> {
    override fun a(throwable: Throwable) {
        MmkvStore.instance.remove(StringUtils.decode(""))
        MmkvStore.instance.remove(StringUtils.decode(""))
        BaseApplication.userInfo = null
        BaseApplication.Companion.token = ""
        val loginPath = StringUtils.decode("")
        (TextLogUtils.navigateRoute("", loginPath, loginPath) as? LoginRouterService)?.run {
            resetLogin(activity)
            startLogin(activity, LoginStatusHandler(activity))
        }
    }
}
