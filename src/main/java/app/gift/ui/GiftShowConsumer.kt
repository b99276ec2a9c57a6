/*
 * On subscription, fills a gift row. It sets the sender text, loads the bean's icon URI into the
 * image view with Glide through the application instance, then shows the root layout. Last, it
 * starts the slide-in animation.
 */
package app.gift.ui

import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.GiftBean
import io.reactivex.rxjava3.functions.Consumer
import org.reactivestreams.Subscription

class GiftShowConsumer(private val holder: GiftItemView, private val bean: GiftBean) : Consumer<Subscription> {
    override fun accept(subscription: Subscription) {
        holder.mTvSender.text = bean.sender
        val get = bean.icon
        val icon = Uri.parse(get)
        Glide.with(BaseApplication.instance).load(icon).into(
            holder.giftView
        )
        holder.mLayoutRoot.visibility = View.VISIBLE
        holder.mLayoutRoot.startAnimation(holder.slideAnimation.value)
    }
}
