/*
 * Handles taps on child views of a MainDetailFragment list row. getOrNull returns null for an
 * out-of-range position, so a stale position is ignored. A tap on the root opens the user's
 * profile through a MainRouterService, passing the user id as a string; the safe cast skips the
 * call if another type comes back. A tap on the ding view posts a UserInfoHolder for that user on
 * the default EventBus.
 */
package app.home.view

import android.view.View
import app.model.UserInfoHolder
import app.text.log.TextLogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.home.R
import org.greenrobot.eventbus.EventBus

class UserItemClickListener(
    private val context: MainDetailFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = context.userList.getOrNull(position)
        when (view.id) {
            R.id.item_main_detail_layout_root -> {
                if (item != null) {
                    (TextLogUtils.navigateRoute("Aw4XAQ==", "/home/home", "/home/home") as? MainRouterService)
                        ?.openUserInfo(
                            context.requireAppContext(),
                            item.info.userinfo.id.toString()
                        )
                }
            }
            R.id.item_main_detail_layout_ding -> {
                if (item != null) {
                    EventBus.getDefault().post(UserInfoHolder(item.info.userinfo))
                }
            }
        }
    }
}
