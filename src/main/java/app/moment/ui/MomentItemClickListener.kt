/*
 * Routes child-view clicks in a moment feed list to their actions: opening the detail screen,
 * toggling a like, opening the author's profile, or posting the author's user info on EventBus.
 * The item is looked up by adapter position in the fragment's own moments list, so that list must
 * stay in the same order as the adapter's rows.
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
import app.model.UserInfoHolder
import app.moment.contract.MomentFeedPresenter
import org.greenrobot.eventbus.EventBus

class MomentItemClickListener(val feedFragment: MomentListFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // getOrNull drops clicks whose position no longer exists in the moments list.
        val item = feedFragment.moments.getOrNull(position) ?: return
        when (view.id) {
            R.id.item_moment_home_cl,
            R.id.item_moment_home_layout_comment -> {
                // This route resolves to MomentRouterServiceImpl, so both the card body and the
                // comment area open the detail screen.
                val momentRouterService = ARouter.getInstance().build("/moment/home").navigation() as? MomentRouterService
                momentRouterService?.openMomentDetail(feedFragment.requireAppContext(), item.momentsid)
            }
            R.id.item_moment_home_layout_praise -> {
                val mvpPresenter = feedFragment.presenter as MomentFeedPresenter?
                if (item.like == 1) {
                    mvpPresenter?.toggleLike(
                        item.momentsid,
                        false
                    ) {
                        item.like = 0
                        item.likeNum = item.likeNum - 1
                        feedFragment.updatePraiseState(position, item)
                    }
                } else {
                    mvpPresenter?.toggleLike(
                        item.momentsid,
                        true
                    ) {
                        item.like = 1
                        item.likeNum = item.likeNum + 1
                        feedFragment.updatePraiseState(position, item)
                    }
                }
            }

            R.id.item_moment_home_iv_head_img -> {
                val mainRouterService = ARouter.getInstance().build("/home/home").navigation() as? MainRouterService
                mainRouterService?.openUserInfo(feedFragment.requireAppContext(), item.userid.toString())
            }

            R.id.item_moment_home_btn_ding -> {
                val userinfo = item.userinfo.userinfo
                val userinfoHolder = UserInfoHolder(userinfo)
                // The holder is posted on the default bus for any subscriber of UserInfoHolder,
                // and nothing here waits for a result.
                EventBus.getDefault().post(userinfoHolder)
            }
        }
    }
}
