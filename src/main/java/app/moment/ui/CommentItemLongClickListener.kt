/*
 * Builds a bottom-sheet menu for a long-pressed comment. The current user's own comments get a
 * single delete entry, and other comments get reply and report. The labels and their actions are
 * parallel lists, so label i runs action i. One sheet is created on first use and stored on the
 * fragment. Each later long press refills it with new labels and actions and shows it again.
 */
package app.moment.ui

import android.view.View
import app.common.sheet.CommonBottomSheet
import app.moment.contract.MomentFeedPresenter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.torletor.android.base.BaseApplication

class CommentItemLongClickListener(private val fragment: MomentDetailFragment) : OnItemLongClickListener {
    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        // The method returns true even when no comment matches, so the long press is always
        // reported as handled.
        val comment = fragment.comments.getOrNull(position) ?: return true
        // Ownership compares the comment's userid with the logged-in user's id. The same test is
        // repeated below, and the two must stay alike so that labels and actions line up.
        val actionTexts = if (comment.userid == BaseApplication.userInfo?.id) {
            listOf("删除")
        } else {
            listOf("回复", "举报")
        }
        val actions = if (comment.userid == BaseApplication.userInfo?.id) {
            // This lambda runs only when the delete entry is chosen. The list and adapter change
            // only inside the presenter's callback, not at the moment of the tap.
            listOf<() -> Unit>({
                (fragment.presenter as MomentFeedPresenter?)?.deleteComment(comment.momentid, comment.id) {
                    // Looks up the comment's current position once the delete call
                    // completes.
                    val index = fragment.comments.indexOfFirst { it.id == comment.id }
                    if (index >= 0) {
                        fragment.comments.removeAt(index)
                        fragment.commentAdapter.notifyItemRemoved(index)
                    }
                }
            })
        } else {
            listOf<() -> Unit>(
                {
                    fragment.replyComment = comment
                    with(MomentDetailFragment.detailBinding(fragment).momentDetailEtComment) {
                        hint = "回复${comment.user.userinfo.username}"
                    }
                    MomentDetailFragment.detailBinding(fragment).momentDetailEtComment.setText("")
                    KeyboardUtils.showSoftInput(MomentDetailFragment.detailBinding(fragment).momentDetailEtComment)
                },
                ReportCommentAction(fragment, comment)
            )
        }
        fragment.commentStateHolder?.let {
            it.setActionTexts(actionTexts)
            it.setActions(actions)
            it.show()
        } ?: run {
            val sheet = CommonBottomSheet(fragment.requireAppContext())
            fragment.commentStateHolder = sheet
            sheet.setActionTexts(actionTexts)
            sheet.setActions(actions)
            sheet.show()
        }
        return true
    }
}
