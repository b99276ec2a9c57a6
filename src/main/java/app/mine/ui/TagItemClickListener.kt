/*
 * Handles taps on a child view of an exchange option row by asking the fragment to request that
 * option. Positions outside exchangeOptions are ignored.
 */
package app.mine.ui

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TagItemClickListener(private val fragment: TransBankFragment) : com.chad.library.adapter.base.listener.OnItemChildClickListener {
    override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.exchangeOptions.getOrNull(position)?.let {
            fragment.requestExchange(it)
        }
    }
}
