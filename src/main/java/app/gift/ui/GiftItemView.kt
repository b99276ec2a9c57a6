/*
 * Holds the views of one gift row, a slide-in animation and a disposable; GiftShowConsumer,
 * GiftHideConsumer and GiftErrorConsumer change these views.
 */
package app.gift.ui

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import io.reactivex.rxjava3.disposables.Disposable

class GiftItemView {
    /**
     * 整个礼物里面的东西
     */
    lateinit var mLayoutRoot: RelativeLayout

    /**
     * 礼物发送者
     */
    lateinit var mTvSender: TextView

    /**
     * 礼物图片
     */
    lateinit var giftView: ImageView

    /**
     * Slides the view in from one full own width to the left to its laid-out position over 300 ms;
     * it is built on first access and reused after that.
     */
    val slideAnimation: Lazy<TranslateAnimation> = lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            -1.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        ).apply { duration = 300L }
    }
    var disposable: Disposable? = null
}
