/*
 * When a gift bean arrives, hides the holder's root layout and clears its animation; the bean
 * itself is never read.
 */
package app.gift.ui

import android.view.View
import com.torletor.android.base.bean.GiftBean
import io.reactivex.rxjava3.functions.Consumer

class GiftHideConsumer(private val holder: GiftItemView) : Consumer<GiftBean> {
    override fun accept(giftBean: GiftBean) {
        holder.mLayoutRoot.visibility = View.GONE
        holder.mLayoutRoot.clearAnimation()
    }
}
