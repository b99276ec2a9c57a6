package app.mine.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AmountItemClickListener(private val fragment: MineTransCoinFragment) :
    j.j.a.a.a.d.a {
    override fun a(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        fragment.amounts.getOrNull(position)?.let {
            fragment.exchange(it)
        }
    }
}
