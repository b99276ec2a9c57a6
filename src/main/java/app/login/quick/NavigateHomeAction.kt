/*
 * Serves as a boolean callback. When given true, it looks up the service at route /home/home and
 * asks it to open the main activity from the login activity; false does nothing.
 */
package app.login.quick

import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.login.LoginMainActivity

/**
 * Description 导航到首页
 *
 */
class NavigateHomeAction(
    private val activity: LoginMainActivity
) : (Boolean) -> Unit {

    override fun invoke(isLogin: Boolean) {
        if (isLogin) {
             val service = ARouter.getInstance().build("/home/home").navigation() as? MainRouterService
             service?.openMainActivity(activity)
        }
    }
}
