package app.storage.secure

import android.content.Context
import app.storage.StringUtils
import app.text.log.TextLogUtils
import com.torletor.android.base.router.service.LoginRouterService

internal class LoginToggleHandler(
    private val context: Context,
    private val callback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        if (state) {
            val routePath = StringUtils.decode("")
            (TextLogUtils.navigateRoute("", routePath, routePath) as? LoginRouterService)?.let { routeService ->
                routeService.startLogin(context, true)
            }
        } else {
            val routePath = StringUtils.decode("")
            (TextLogUtils.navigateRoute("", routePath, routePath) as? LoginRouterService)?.let { routeService ->
                routeService.startLogin(context, false)
            }
        }
        callback(false)
    }
}
