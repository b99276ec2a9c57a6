/*
 * On each timer tick, moves the invite review carousel forward one item with animation.
 */
package app.mine.ui

import io.reactivex.rxjava3.functions.Consumer

class CarouselTickListener(private val fragment: MineInviteFragment) : Consumer<Any> {

    override fun accept(any: Any) {
        // Tick 2 with 3 messages gives (2 + 1) % 3 = 0, which wraps to the first item.
        val position = ((any as Long) + 1) % fragment.messages.size
        fragment.mBinding.mineInviteReviewMessage.setCurrentItem(position.toInt(), true)
    }
}
