package app.mine.ui

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TagItemClickListener(private val fragment: TransBankFragment) : Any(), j.j.a.a.a.d.a {
    override fun a(adapter: j.j.a.a.a.b<Any, BaseViewHolder>, view: View, position: Int) {
        // Positions outside exchangeOptions are ignored; a valid tap requests that option.
        fragment.exchangeOptions.getOrNull(position)?.let {
            fragment.requestExchange(it)
        }
    }
}
