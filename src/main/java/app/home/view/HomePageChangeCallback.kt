/*
 * Forwards each ViewPager2 callback (selection, scroll progress and scroll state) unchanged to the
 * home screen's MagicIndicator, so the tabs follow swipes. The binding is fetched through
 * HomeFragment.getBinding on each call.
 */
package app.home.view

import androidx.viewpager2.widget.ViewPager2

class HomePageChangeCallback(private val fragment: HomeFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        HomeFragment.getBinding(fragment).tabIndicator.onPageSelected(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        HomeFragment.getBinding(fragment).tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    override fun onPageScrollStateChanged(state: Int) {
        HomeFragment.getBinding(fragment).tabIndicator.onPageScrollStateChanged(state)
    }
}
