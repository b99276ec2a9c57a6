package app.audio

import androidx.viewpager2.widget.ViewPager2
import app.ui.tabs.TabPagerBinding

class PageChangeForwarder(val viewHolder: TabPagerBinding): ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position:Int, positionOffset:Float, positionOffsetPixels:Int) {
        viewHolder.indicator.a?.a(position, positionOffset, positionOffsetPixels)
    }
    override fun a(value:Int):Unit{
        viewHolder.indicator.a?.b(value)
    }
    override fun c(value:Int):Unit{
        viewHolder.indicator.a?.c(value)
    }
}
