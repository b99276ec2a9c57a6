/*
 * Handles child-view clicks in a user's moment list: opening the moment detail, toggling a like,
 * deleting after a confirmation dialog, or opening the author's profile. Each click looks up the
 * item by position in the fragment's moments list and calls the fragment's presenter. The adapter
 * is changed only in the presenter's success callbacks.
 */
package app.moment.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.base.router.service.MomentRouterService
import com.torletor.android.moment.R
import app.ui.dialog.MessageDialog
import app.moment.contract.MomentFeedPresenter

class MomentUserItemClickListener(val userFragment: MomentUserFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // Positions outside the current list are ignored.
        val item = userFragment.moments.getOrNull(position) ?: return
        when (view.id) {
            R.id.item_moment_for_user_cl,
            R.id.item_moment_for_user_layout_comment -> {
                // The detail screen is opened through the "/moment/home" route, which
                // MomentRouterServiceImpl answers.
                val momentRouterService = ARouter.getInstance().build("/moment/home").navigation() as? MomentRouterService
                momentRouterService?.openMomentDetail(userFragment.requireAppContext(), item.momentsid)
            }
            R.id.item_moment_for_user_layout_praise -> {
                val mvpPresenter = userFragment.presenter as MomentFeedPresenter?
                if (item.like == 1) {
                    mvpPresenter?.toggleLike(
                        item.momentsid,
                        false
                    ) {
                        item.like = 0
                        item.likeNum = item.likeNum - 1
                        userFragment.adapter.setData(position, item)
                    }
                } else {
                    mvpPresenter?.toggleLike(
                        item.momentsid,
                        true
                    ) {
                        item.like = 1
                        item.likeNum = item.likeNum + 1
                        userFragment.adapter.setData(position, item)
                    }
                }
            }
            R.id.item_moment_for_user_btn_del -> {
                val deleteDialog = MessageDialog(userFragment.requireAppContext())
                // The button set through setCancel carries the delete label and runs the deletion,
                // while the one set through setConfirm has an empty action.
                deleteDialog.setCancel("删除") {
                    val mvpPresenter = userFragment.presenter as MomentFeedPresenter?
                    mvpPresenter?.deleteMoment(item.momentsid) {
                        // The row is removed by item instead of by position, so it is found even
                        // if positions shifted while the request was pending.
                        userFragment.adapter.remove(item)
                    }
                }
                deleteDialog.setConfirm("取消") {}
                deleteDialog.hideTitle()
                deleteDialog.setContent("确认删除？")
                deleteDialog.show()
            }
            R.id.item_moment_for_user_iv_head_img -> {
                val mainRouterService = ARouter.getInstance().build("/home/home").navigation() as? MainRouterService
                mainRouterService?.openUserInfo(userFragment.requireAppContext(), item.userid.toString())
            }
            else -> {
            }
        }
    }
}
