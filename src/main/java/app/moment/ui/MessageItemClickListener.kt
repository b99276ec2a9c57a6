/*
 * Handles child clicks in the moment-message list. It looks up the clicked row's MomentMsgBean
 * and, depending on which child view was hit, routes through ARouter to the moment service for the
 * detail page or to the main service for the sender's profile.
 */
package app.moment.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.base.router.service.MomentRouterService
import com.torletor.android.moment.R
import com.torletor.android.moment.bean.MomentMsgBean

/**
 * 动态消息点击: the row opens the moment, the avatar the sender's page.
 */
class MessageItemClickListener(private val fragment: MomentMessageFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull and the safe cast make a stale position or a row of another type return
        // quietly instead of throwing.
        val item = adapter.data.getOrNull(position) as? MomentMsgBean ?: return
        when (view.id) {
            // If the route does not resolve to a MomentRouterService, the cast yields null and the
            // click does nothing.
            R.id.item_moment_msg_layout_root -> {
                (ARouter.getInstance().build("/moment/home").navigation() as? MomentRouterService)
                    ?.openMomentDetail(fragment.requireAppContext(), item.moment.momentsid)
            }
            R.id.item_moment_msg_user_avatar -> {
                (ARouter.getInstance().build("/home/home").navigation() as? MainRouterService)
                    ?.openUserInfo(fragment.requireAppContext(), item.user.id.toString())
            }
        }
    }
}
