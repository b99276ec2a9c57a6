/*
 * Relays each ViewPager2 page-change callback, unchanged, to the binding's indicator so the
 * indicator follows swipes and selections. It only takes effect once registered on the pager.
 */
package app.audio

import androidx.viewpager2.widget.ViewPager2
import app.ui.tabs.TabPagerBinding

class PageChangeForwarder(val viewHolder: TabPagerBinding): ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position:Int, positionOffset:Float, positionOffsetPixels:Int) {
        viewHolder.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }
    override fun onPageSelected(value:Int):Unit{
        viewHolder.indicator.onPageSelected(value)
    }
    override fun onPageScrollStateChanged(value:Int):Unit{
        viewHolder.indicator.onPageScrollStateChanged(value)
    }
}
