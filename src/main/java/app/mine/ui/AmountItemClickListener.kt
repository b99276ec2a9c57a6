/*
 * Turns a child click in the preset amount list into a call to MineTransCoinFragment.exchange,
 * which does all the checking.
 */
package app.mine.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AmountItemClickListener(private val fragment: MineTransCoinFragment) :
    com.chad.library.adapter.base.listener.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Looks up the amount by adapter position and ignores an out-of-range position. With the
        // default list, position 2 calls exchange(300).
        fragment.amounts.getOrNull(position)?.let {
            fragment.exchange(it)
        }
    }
}
