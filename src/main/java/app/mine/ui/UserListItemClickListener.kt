/*
 * Handles taps inside a user row. Tapping the row root opens that user's profile through the
 * router service. Tapping the follow button asks the presenter to remove the relation, and on
 * success it hides the button and records the position in the adapter.
 */
package app.mine.ui

import android.view.View
import mine.mvp.RelateUserPresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.mine.R

class UserListItemClickListener(private val fragment: UserListFragment) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull skips positions outside users, such as a stale position after the list was
        // refilled.
        fragment.users.getOrNull(position)?.let { info -> //取出当前item
            when (view.id) {
                // If /home/home does not resolve to a MainRouterService, the safe cast gives null
                // and nothing opens.
                R.id.item_mine_user_list_layout_root -> {
                    (ARouter.getInstance().build("/home/home").navigation() as? MainRouterService)?.openUserInfo(fragment.requireAppContext(),  info.id.toString())
                }
                R.id.item_mine_user_list_tv_follow -> { //取消关注用户
                    (fragment.presenter as RelateUserPresenter?)?.removeRelateUser(info.id) { flag ->
                        if (flag) {
                            //记录已取消关注的位置并隐藏关注按钮
                            val adapter = fragment.adapter
                            // Records the change by position so the adapter can keep the button
                            // hidden when this row is rebound later.
                            adapter.followStates.put(position, true)
                            // getViewByPosition may return null when the row is off screen, so the
                            // visibility change is skipped there.
                            adapter.getViewByPosition(position, R.id.item_mine_user_list_tv_follow)?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
