/*
 * Handles the send button on the moment detail screen by reading the typed text and asking the
 * presenter to post either a reply or a top-level comment. The choice depends on whether the
 * fragment has a replyComment set. Both success callbacks do the same follow-up: raise the
 * moment's comment count, clear the input, hide the keyboard, render the returned comment page,
 * show a toast and claim a task through the task router service. Only the reply path also calls
 * resetCommentInput.
 */
package app.moment.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.TaskRouterService
import app.storage.secure.Toaster
import app.moment.contract.MomentFeedPresenter
import com.blankj.utilcode.util.KeyboardUtils

class CommentSendClickListener(val detailFragment: MomentDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Nothing is sent until the fragment has a loaded moment, and blank or whitespace-only
        // text is dropped below.
        val item = detailFragment.moment ?: return
        val momentId = item.momentsid
        val content = detailFragment.getBinding().momentDetailEtComment.text.toString()
        if (content.isNullOrBlank()) {
            return
        }
        if (detailFragment.replyComment != null) {
            // A null presenter turns the call into a no-op, but a presenter of another type makes
            // this cast throw.
            val mvpPresenter = detailFragment.presenter as MomentFeedPresenter?
            mvpPresenter?.replyComment(
                momentId,
                detailFragment.replyComment!!.id,
                content
            ) { list, isRefresh, hasMore ->
                val moment = detailFragment.moment
                // The moment is read again inside the callback, and its count is raised locally
                // instead of being refetched, so 7 becomes 8.
                if (moment != null) {
                    moment.commentNum = moment.commentNum + 1
                    detailFragment.updateCommentCount()
                }
                detailFragment.getBinding().momentDetailEtComment.setText("")
                KeyboardUtils.hideSoftInput(detailFragment.getBinding().momentDetailEtComment)
                // Only this branch resets the input, and it does so after the text is cleared.
                detailFragment.resetCommentInput()
                detailFragment.showComments(
                    list,
                    isRefresh,
                    hasMore
                )

                Toaster.instance.showToast("评论成功，正在审核")
                val startService =
                    ARouter.getInstance().build("/task/home")
                        .navigation() as? TaskRouterService
                // If no "/task/home" service resolves, or it is not a TaskRouterService, the safe
                // cast yields null and the claim is skipped.
                startService?.claimTask(4)
            }
        } else {
            val mvpPresenter = detailFragment.presenter as MomentFeedPresenter?

            mvpPresenter?.addComment(momentId, content) { list, isRefresh, hasMore ->
                val moment = detailFragment.moment
                if (moment != null) {
                    moment.commentNum = moment.commentNum + 1
                    detailFragment.updateCommentCount()
                }
                detailFragment.getBinding().momentDetailEtComment.setText("")
                KeyboardUtils.hideSoftInput(detailFragment.getBinding().momentDetailEtComment)
                detailFragment.showComments(
                    list,
                    isRefresh,
                    hasMore
                )

                Toaster.instance.showToast("评论成功，正在审核")
                val startService =
                    ARouter.getInstance().build("/task/home")
                        .navigation() as? TaskRouterService
                startService?.claimTask(4)
            }
        }
    }
}
