/*
 * Opens the report screen for the current call when invoked. It resolves the mine router service
 * and, only if that succeeds, passes a FeedbackInfo built from the fragment's state. The info
 * holds a title stamped with the current time, the peer's id, the current user's id and a short
 * description of the call type.
 */
package app.call.single.view

import app.common.DateFormatCache
import app.text.log.TextLogUtils
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.bean.FeedbackInfo
import com.torletor.android.base.router.service.MineRouterService
import io.rong.calllib.RongCallCommon
import java.util.Date

class FeedbackAction(private val presenter: SingleVoiceFragment) : () -> Unit {
    override fun invoke() {
        val now = DateFormatCache.format("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
        val context = TextLogUtils.navigateRoute("Aw4XAQ==", "/mine/home", "/mine/home") as? MineRouterService
        // Does nothing when the route does not resolve to a MineRouterService.
        if (context != null) {
            val host = presenter.requireAppContext()
            val title = "音视频通话举报: $now"
            val receiverId = presenter.receiverId()
            // The sender id is empty when no user is logged in.
            val senderId = BaseApplication.userInfo?.id?.toString() ?: ""
            // Produces, for example, "SingleCall, Quick:true, Video: false"; a null session counts
            // as not video.
            val callType = StringBuilder().apply { append("SingleCall, Quick:"); append(presenter.quickCall); append(", Video: "); append(presenter.session?.mediaType == RongCallCommon.CallMediaType.VIDEO) }.toString()
            context.openFeedback(host, FeedbackInfo(title, receiverId, senderId, callType))
        }
    }
}
