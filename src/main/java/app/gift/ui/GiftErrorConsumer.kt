/*
 * When a stream fails, hides the holder's root layout, clears its running animation and logs the
 * throwable.
 */
package app.gift.ui

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class GiftErrorConsumer(private val holder: GiftItemView) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        holder.mLayoutRoot.visibility = View.GONE
        holder.mLayoutRoot.clearAnimation()
        com.blankj.utilcode.util.LogUtils.d(throwable)
    }

}
