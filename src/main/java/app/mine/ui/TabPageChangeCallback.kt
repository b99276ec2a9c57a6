/*
 * Forwards every ViewPager2 page event, unchanged, to the navigator of the owner's indicator so
 * the indicator follows swipes and selections. A null navigator silently drops the event. Each
 * call looks up the owner's binding, so events must only arrive while that binding exists.
 */
package app.mine.ui

import androidx.viewpager2.widget.ViewPager2

class TabPageChangeCallback(
    val owner: UsersFragment
) : ViewPager2.OnPageChangeCallback() {


    override fun onPageSelected(position: Int) {
        UsersFragment.requireBinding(owner).indicator.navigator?.onPageSelected(position)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        UsersFragment.requireBinding(owner).indicator.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        UsersFragment.requireBinding(owner).indicator.navigator?.onPageScrollStateChanged(state)
    }
}
