/*
 * Handles taps on child views of a comment row in the moment detail list. Tapping the row turns
 * the comment box into a reply to that comment: it stores the comment as the reply target, puts
 * the author's name in the hint, clears any typed text and opens the keyboard. Tapping the avatar
 * looks up a router service and opens the author's profile.
 */
package app.moment.ui

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.moment.R
import app.text.log.TextLogUtils

class CommentItemClickListener(private val fragment: MomentDetailFragment) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Positions come from the adapter. A position with no matching comment returns without
        // doing anything.
        val comment = fragment.comments.getOrNull(position) ?: return
        when (view.id) {
            R.id.item_moment_detail_comment_layout_root -> {
                fragment.replyComment = comment
                with(MomentDetailFragment.detailBinding(fragment).momentDetailEtComment) {
                    hint = "回复${comment.user.userinfo.username}"
                }
                MomentDetailFragment.detailBinding(fragment).momentDetailEtComment.setText("")
                KeyboardUtils.showSoftInput(MomentDetailFragment.detailBinding(fragment).momentDetailEtComment)
            }
            R.id.item_moment_detail_comment_iv_head_img -> {
                // 点击评论头像打开用户主页
                TextLogUtils.navigateRoute("Aw4XAQ==", "/home/home", "/home/home")
                    .let { it as? MainRouterService }
                    ?.openUserInfo(fragment.requireAppContext(), comment.user.userinfo.id.toString())
            }
        }
    }
}
