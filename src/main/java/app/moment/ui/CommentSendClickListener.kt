package app.moment.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.TaskRouterService
import app.base.util.ToastUtils
import app.moment.contract.MomentFeedPresenter
import app.util.KeyboardListener

class CommentSendClickListener(val detailFragment: MomentDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val item = detailFragment.moment ?: return
        val momentId = item.momentsid
        val content = detailFragment.mBinding.momentDetailEtComment.text.toString()
        if (content.isNullOrBlank()) {
            return
        }
        if (detailFragment.replyComment != null) {
            val mvpPresenter = detailFragment.presenter as MomentFeedPresenter?
            mvpPresenter?.replyComment(
                momentId,
                detailFragment.replyComment!!.id,
                content
            ) { list, isRefresh, hasMore ->
                val moment = detailFragment.moment
                if (moment != null) {
                    moment.commentNum = moment.commentNum + 1
                    detailFragment.updateCommentNum()
                }
                detailFragment.mBinding.momentDetailEtComment.setText("")
                KeyboardListener.hideSoftInput(detailFragment.mBinding.momentDetailEtComment)
                detailFragment.clearReply()
                detailFragment.showComments(
                    list,
                    isRefresh,
                    hasMore
                )

                ToastUtils.show("评论成功，正在审核")
                val startService =
                    ARouter.getInstance().build("/task/home")
                        .navigation() as? TaskRouterService
                startService?.finishTask(4)
            }
        } else {
            val mvpPresenter = detailFragment.presenter as MomentFeedPresenter?

            mvpPresenter?.comment(momentId, content) { list, isRefresh, hasMore ->
                val moment = detailFragment.moment
                if (moment != null) {
                    moment.commentNum = moment.commentNum + 1
                    detailFragment.updateCommentNum()
                }
                detailFragment.mBinding.momentDetailEtComment.setText("")
                KeyboardListener.hideSoftInput(detailFragment.mBinding.momentDetailEtComment)
                detailFragment.showComments(
                    list,
                    isRefresh,
                    hasMore
                )

                ToastUtils.show("评论成功，正在审核")
                val startService =
                    ARouter.getInstance().build("/task/home")
                        .navigation() as? TaskRouterService
                startService?.finishTask(4)
            }
        }
    }
}
