package app.chat.home

import androidx.viewpager2.widget.ViewPager2

/**
 * Forwards each pager callback to the indicator's navigator; calls are skipped while navigator is
 * null.
 */
class HomePageChangeListener(
    val fragment: HomeFragment
) : ViewPager2.g() {

    override fun a(position: Int) {
        fragment.tabBinding().tabIndicator.navigator?.b(position)
    }

    override fun b(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        fragment.tabBinding().tabIndicator.navigator?.a(position, positionOffset, positionOffsetPixels)
    }

    override fun c(position: Int) {
        fragment.tabBinding().tabIndicator.navigator?.c(position)
    }

}
