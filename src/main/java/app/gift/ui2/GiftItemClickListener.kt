package app.gift.ui2

import android.view.View

class GiftItemClickListener(private val fragment: GiftDetailFragment) : j.j.a.a.a.d.b {
    override fun a(adapter: j.j.a.a.a.b<*, *>, view: View, position: Int) {
        fragment.gifts.getOrNull(position)?.let {
            fragment.onGiftSelected(it)
        }
    }
}
