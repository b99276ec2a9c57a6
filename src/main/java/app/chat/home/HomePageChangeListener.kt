/*
 * Forwards each ViewPager2 page event to the tab indicator's navigator, so the tab strip tracks
 * swipes. The binding is read again on every event, and a null navigator makes the call do
 * nothing.
 */
package app.chat.home

import androidx.viewpager2.widget.ViewPager2

class HomePageChangeListener(
    val fragment: HomeFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.tabBinding().tabIndicator.navigator?.onPageSelected(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        fragment.tabBinding().tabIndicator.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(position: Int) {
        fragment.tabBinding().tabIndicator.navigator?.onPageScrollStateChanged(position)
    }

}
