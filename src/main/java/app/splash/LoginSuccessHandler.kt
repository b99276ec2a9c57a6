/*
 * Rx success consumer for the splash user-info request. When data is present it caches the user,
 * opens MainActivity and finishes the splash screen. When data is null it resets the stored login
 * state and starts pre-login, exactly as LoginErrorHandler does.
 */
package app.splash

import com.alibaba.android.arouter.launcher.ARouter
import android.content.Intent
import app.StringUtils
import app.storage.secure.LoginStatusHandler
import app.storage.secure.MmkvStore
import app.text.log.TextLogUtils
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.router.service.LoginRouterService
import com.torletor.android.client.view.SplashActivity
import com.torletor.android.home.view.MainActivity

/**
 * 登录成功处理
 */
class LoginSuccessHandler(private val activity: SplashActivity) : io.reactivex.rxjava3.functions.Consumer<HttpResponse<UserBaseInfo>> {
    override fun accept(userInfoResponse: HttpResponse<UserBaseInfo>) {
        userInfoResponse.data?.run {
            BaseApplication.userInfo = this
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // Finishing after startActivity removes the splash screen from the back stack.
            activity.finish()
        } ?: run {
            MmkvStore.instance.remove(StringUtils.decode(""))
            MmkvStore.instance.remove(StringUtils.decode(""))
            BaseApplication.userInfo = null
            BaseApplication.Companion.token = ""
            val loginPath = StringUtils.decode("")
            ARouter.getInstance().navigation(LoginRouterService::class.java)?.run {
                initSdk(activity)
                preLogin(activity, LoginStatusHandler(activity))
            }
        }
    }
}
