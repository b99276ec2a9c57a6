/*
 * Text span that, when tapped, asks the router for a MainRouterService and opens user info for
 * value, drawn without underline in a fixed color.
 */
package app.common.sheet

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.StringUtils
import com.torletor.android.base.router.service.MainRouterService

class ServiceLinkSpan(
    private val context: Context,
    private val value: String
) : ClickableSpan() {

    override fun onClick(view: View) {
        val serviceKey = StringUtils.decode("")
        // If the route result is not a MainRouterService, the as? cast gives null and nothing
        // opens.
        val routerService = app.text.log.TextLogUtils.navigateRoute("", serviceKey, serviceKey) as? MainRouterService
        routerService?.openUserInfo(context, value)
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.color = androidx.core.content.ContextCompat.getColor(context, com.torletor.android.base.R.color.color_333333)
        paint.isUnderlineText = false
    }

}
