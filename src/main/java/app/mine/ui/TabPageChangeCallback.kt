package app.mine.ui

import androidx.viewpager2.widget.ViewPager2

class TabPageChangeCallback(
    val owner: MineTabsFragment
) : ViewPager2.g() {


    override fun a(position: Int) {
        MineTabsFragment.requireBinding(owner).indicator.a?.b(position)
    }

    override fun b(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        MineTabsFragment.requireBinding(owner).indicator.a?.a(position, positionOffset, positionOffsetPixels)
    }

    override fun c(state: Int) {
        MineTabsFragment.requireBinding(owner).indicator.a?.c(state)
    }
}
