/*
 * Opens the feedback page to report the moment shown in a MomentDetailFragment. The moment's
 * author is the reported user and the signed-in user is the reporter.
 */
package app.moment.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.bean.FeedbackInfo
import com.torletor.android.base.router.service.MineRouterService

/**
 * The title bar's sheet action on a moment: 举报动态, through the feedback page.
 */
class MomentActionListener(private val fragment: MomentDetailFragment) : () -> Unit {
    override fun invoke() {
        // Nothing happens while the fragment has no moment.
        val moment = fragment.moment ?: return
        // With no signed-in user, the reporter id is an empty string.
        val feedbackInfo = FeedbackInfo(
            "举报动态",
            moment.userid.toString(),
            BaseApplication.userInfo?.id?.toString() ?: "",
            "动态详情"
        )
        (ARouter.getInstance()
            .build("/mine/home").navigation() as? MineRouterService)?.openFeedback(
            fragment.requireAppContext(),
            feedbackInfo
        )
    }
}
