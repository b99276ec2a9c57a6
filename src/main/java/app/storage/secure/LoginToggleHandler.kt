/*
 * Opens the login screen through the LoginRouterService that ARouter resolves, passes the given
 * state as its flag, and then calls the wrapped callback.
 */
package app.storage.secure

import com.alibaba.android.arouter.launcher.ARouter
import android.content.Context
import app.StringUtils
import app.text.log.TextLogUtils
import com.torletor.android.base.router.service.LoginRouterService

internal class LoginToggleHandler(
    private val context: Context,
    private val callback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        if (state) {
            val routePath = StringUtils.decode("")
            ARouter.getInstance().navigation(LoginRouterService::class.java)?.let { routeService ->
                routeService.openLogin(context, true)
            }
        } else {
            val routePath = StringUtils.decode("")
            ARouter.getInstance().navigation(LoginRouterService::class.java)?.let { routeService ->
                routeService.openLogin(context, false)
            }
        }
        // Runs after either branch, even when no router service was resolved, and always passes
        // false whatever the incoming state.
        callback(false)
    }
}
