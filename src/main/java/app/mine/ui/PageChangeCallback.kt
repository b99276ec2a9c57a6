/*
 * Forwards ViewPager2 page events to the MagicIndicator navigator so the tab titles follow swipes,
 * while InviteTabAdapter handles taps from tab to page. Each forward is skipped while the
 * navigator is null.
 */
package app.mine.ui

import androidx.viewpager2.widget.ViewPager2
import app.mine.binding.ActivityInviteBinding

class PageChangeCallback(private val fragment: MineInviteFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding<ActivityInviteBinding>().magicIndicator.navigator?.onPageSelected(position)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        fragment.binding<ActivityInviteBinding>().magicIndicator.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        fragment.binding<ActivityInviteBinding>().magicIndicator.navigator?.onPageScrollStateChanged(state)
    }
}
