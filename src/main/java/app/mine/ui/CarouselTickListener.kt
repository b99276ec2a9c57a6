package app.mine.ui

import io.reactivex.rxjava3.functions.Consumer

class CarouselTickListener(private val fragment: MineHomeFragment) : Consumer<Any> {

    override fun accept(any: Any) {
        val position = ((any as Long) + 1) % fragment.carouselItems.size
        fragment.mBinding.viewPager.setCurrentItem(position.toInt(), true)
    }
}
