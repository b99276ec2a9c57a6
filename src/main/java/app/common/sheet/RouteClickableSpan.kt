/*
 * Draws a span of text without underline in a fixed color and, when tapped, performs one action
 * chosen by kind: opening WebFragment with the link, calling a chat or face router service, or
 * showing a stored message in a dialog.
 */
package app.common.sheet

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.StringUtils
import app.storage.secure.MmkvStore
import app.ui.dialog.MaterialDialog
import app.web.WebFragment
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.base.router.service.ChatRouterService
import com.torletor.android.base.router.service.FaceRouterService

class RouteClickableSpan(
    private val context: Context,
    private val kind: Int,
    private val link: String
) : ClickableSpan() {

    override fun onClick(view: View) {
        // Kinds other than 2 through 5 do nothing on click.
        when (kind) {
            // Only this kind uses link, passed to WebFragment in its arguments bundle.
            2 -> {
                val bundle = Bundle()
                bundle.putString(StringUtils.decode(""), link)
                BaseFragmentActivity.startWithArgs(
                    context,
                    WebFragment::class.java.name,
                    bundle
                )
            }
            3 -> {
                val serviceKey = StringUtils.decode("")
                // A route result of another type casts to null, and then the click does nothing.
                val routerService = app.text.log.TextLogUtils.navigateRoute("", serviceKey, serviceKey) as? ChatRouterService
                routerService?.postInviteUserAuthEvent(context)
            }
            4 -> {
                val serviceKey = StringUtils.decode("")
                val routerService = app.text.log.TextLogUtils.navigateRoute("", serviceKey, serviceKey) as? FaceRouterService
                routerService?.startFacePerson(context)
            }
            5 -> {
                // The message is read from the MMKV store and shown in a dialog with a title and
                // confirm button.
                val message = MmkvStore.readString(StringUtils.decode(""))
                MaterialDialog(context).run {
                    setTitle(StringUtils.decode(""))
                    setMessage(message, true)
                    setConfirmButton(StringUtils.decode(""))
                    show()
                }
            }
            else -> { }
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        // Defaults are applied first, then the color and underline are overridden.
        super.updateDrawState(paint)
        paint.color = androidx.core.content.ContextCompat.getColor(context, com.torletor.android.base.R.color.color_333333)
        paint.isUnderlineText = false
    }

}
