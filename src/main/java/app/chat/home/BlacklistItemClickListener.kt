/*
 * Handles taps inside a blacklist row. A tap on the row root opens the user's profile through the
 * main router service. A tap on the remove control calls the presenter's checkBlacklist for the id
 * and drops that row once its callback reports removed.
 */
package app.chat.home
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

import android.view.View
import app.text.log.TextLogUtils
import chat.presenter.contract.BlacklistPresenter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.chat.R

class BlacklistItemClickListener(
    val fragment: BlacklistFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adp: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        // A position past the end of the list yields null, and the tap is ignored.
        val id = fragment.blacklistUsers.getOrNull(pos) ?: return
        when (view.id) {
            R.id.item_chat_black_list_layout_root -> {
                (TextLogUtils
                    .navigateRoute("Aw4XAQ==", "/home/home", "/home/home") as? MainRouterService)?.openUserInfo(fragment.requireAppContext(), id)

            }
            R.id.item_chat_black_list_tv_remove -> {
                (fragment.presenter as BlacklistPresenter?)
                    ?.checkBlacklist(id) { removed ->
                        if (removed) {
                            // The user is looked up again when the presenter callback arrives,
                            // since earlier removals may have shifted its index.
                            val idx = fragment.blacklistUsers.indexOf(id)
                            // Example: with [a, b, c], tapping c at position 2 while b's removal
                            // completes first finds c at index 1, so row 1 is removed. An index of
                            // -1 means the row is already gone.
                            if (idx >= 0) {
                                fragment.blacklistUsers.removeAt(idx)
                                fragment.adapter.notifyItemRemoved(idx)
                            }
                        }
                    }
            }
        }
    }

}
