/*
 * Opens the feedback screen through the mine router service to report the user of the current
 * private chat. The FeedbackInfo it fills carries a report title, the chatted user's id, the
 * current user's id and a source label.
 */
package app.chat.home

import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.bean.FeedbackInfo
import com.torletor.android.base.router.service.MineRouterService

class ReportFeedbackAction(private val presenter: ChatSingleFragment) : () -> Unit {
    override fun invoke() {
        // When BaseApplication.userInfo or its id is null, the reporter id falls back to an empty
        // string.
        val feedbackInfo = FeedbackInfo(
            "举报用户",
            presenter.chatingUserId,
            BaseApplication.userInfo?.id?.toString() ?: "",
            "私聊页面"
        )
        (ARouter.getInstance()
            .build("/mine/home").navigation() as? MineRouterService)?.openFeedback(
            presenter.requireAppContext(),
            feedbackInfo
        )
    }
}
