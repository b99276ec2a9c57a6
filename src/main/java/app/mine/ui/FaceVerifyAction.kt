/*
 * Looks up the face route service for "/face/home" and starts its face flow with the withdraw
 * fragment's context.
 */
package app.mine.ui

import com.torletor.android.base.router.service.FaceRouterService
import app.text.log.TextLogUtils

internal class FaceVerifyAction(private val parent: MineWithdrawFragment) : Function0<Unit> {
    override fun invoke() {
        // If the route result is not a FaceRouterService, the safe cast yields null and nothing
        // starts.
        val service = TextLogUtils.navigateRoute("Aw4XAQ==", "/face/home", "/face/home") as? FaceRouterService
        service?.startFaceName(parent.requireAppContext())
    }
}
