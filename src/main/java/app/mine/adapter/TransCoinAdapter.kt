/*
 * Lists point amounts as tappable rows, each next to the coin count it converts to at coinRate,
 * shown as a bare number.
 */
package app.mine.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.mine.R

class TransCoinAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_mine_trans_coin, data) {

    var coinRate: Double = 0.0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.item_trans_tv_intagral)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.item_trans_tv_intagral, "积分:${item}")
        // Truncates toward zero: a rate of 2.5 and 3 points give 7.5, shown as 7. Until coinRate
        // is set, every row shows 0.
        val coin = (coinRate * item).toInt()
        holder.setText(R.id.item_trans_tv_coin, "${coin}")
    }
}
