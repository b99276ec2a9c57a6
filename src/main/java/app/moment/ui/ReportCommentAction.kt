/*
 * Reports one comment from a MomentDetailFragment through the feedback page. The comment's author
 * is the reported user, and the reporter is the signed-in user's id, or an empty string when
 * nobody is signed in.
 */
package app.moment.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.bean.FeedbackInfo
import com.torletor.android.base.router.service.MineRouterService
import com.torletor.android.moment.bean.MomentCommentBean

/**
 * 举报评论: opens the feedback page with the comment's author as the reported user.
 */
class ReportCommentAction(private val fragment: MomentDetailFragment, private val comment: MomentCommentBean) : () -> Unit {
    /**
     * If the route does not resolve to a MineRouterService, the safe cast makes this do nothing.
     */
    override fun invoke() {
        val feedbackInfo = FeedbackInfo(
            "举报评论",
            comment.userid.toString(),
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
