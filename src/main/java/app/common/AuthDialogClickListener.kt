/*
 * A button action called as a function. Type 0 finishes the hosting activity when the fragment's
 * context is an Activity. Any other type looks up the "/face/home" route and starts the name check
 * through it.
 */
package app.common

import android.app.Activity
import androidx.fragment.app.Fragment
import app.text.log.TextLogUtils
import com.torletor.android.base.router.service.FaceRouterService

/**
 * The "real-name first" dialog's buttons: 0 closes the screen, 1 opens the real-name check.
 */
class AuthDialogClickListener(private val type: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        if (type == 0) {
            (fragment.context as? Activity)?.finish()
        } else {
            // If the lookup returns nothing or some other type, the safe cast gives null and the
            // call is skipped.
            val service = TextLogUtils.navigateRoute("", "/face/home", "/face/home") as? FaceRouterService
            service?.startFaceName(fragment.requireContext())
        }
    }
}
