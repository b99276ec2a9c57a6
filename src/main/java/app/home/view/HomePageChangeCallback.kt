package app.home.view

import androidx.viewpager2.widget.ViewPager2

class HomePageChangeCallback(private val fragment: HomeFragment) : ViewPager2.g() {
    override fun a(position: Int) {
        HomeFragment.getBinding(fragment).tabIndicator.a?.b(position)
    }

    override fun b(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        HomeFragment.getBinding(fragment).tabIndicator.a?.a(position, positionOffset, positionOffsetPixels);
    }

    override fun c(state: Int) {
        HomeFragment.getBinding(fragment).tabIndicator.a?.c(state)
    }
}
