/*
 * Handles taps on child views of a related-user row. The row's bean is looked up in the fragment's
 * users list by position, and a position with no entry is ignored. A tap on the row root gets a
 * router service and, if it is a MainRouterService, opens that user's profile. A tap on the follow
 * view asks the presenter to remove the relation, and the row's follow view is hidden only when
 * the callback reports success.
 */
package app.mine.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.mine.R
import app.text.log.TextLogUtils
import mine.mvp.RelateUserPresenter

class UserListItemClickListener2(
    private val fragment: UserListFragment2
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        fragment.users.getOrNull(position)?.let { bean ->
            when (view.id) {
                R.id.item_mine_user_list_layout_root -> {
                    TextLogUtils.navigateRoute(
                        "Aw4XAQ==",
                        "/home/home", "/home/home"
                    )
                        .let { (it as? MainRouterService)?.openUserInfo(fragment.requireAppContext(), bean.userinfo.id.toString()) }
                }

                R.id.item_mine_user_list_tv_follow -> {
                    (fragment.presenter as RelateUserPresenter?)?.removeRelateUser(bean.userinfo.id) {
                        if (it) {
                            fragment.adapter.getViewByPosition(
                                position,
                                R.id.item_mine_user_list_tv_follow
                            )?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

}
