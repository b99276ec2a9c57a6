/*
 * When invoked with true, resolves the "/home/home" router service and, if it is a
 * MainRouterService, opens the main activity; false does nothing.
 */
package app.login.phone

import app.text.log.TextLogUtils
import com.torletor.android.base.router.service.MainRouterService

class HomeRouteCallback(private val fragment: LoginPhoneFragment2) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            (TextLogUtils.navigateRoute("Aw4XAQ==", "/home/home", "/home/home") as? MainRouterService)?.openMainActivity(
                fragment.requireAppContext()
            )
        }
    }
}
