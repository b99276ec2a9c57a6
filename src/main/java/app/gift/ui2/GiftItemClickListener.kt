/*
 * Forwards a grid tap to the detail fragment's onGiftSelected. The gift is looked up by position
 * in the fragment's own list, and a position outside that list is ignored.
 */
package app.gift.ui2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class GiftItemClickListener(private val fragment: GiftDetailFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.gifts.getOrNull(position)?.let {
            fragment.onGiftSelected(it)
        }
    }
}
