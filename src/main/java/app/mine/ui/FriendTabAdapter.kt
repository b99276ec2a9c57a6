/*
 * Supplies the four tabs of the friends pager indicator for UsersFragment. It draws a rounded line
 * indicator, and its colour-transition titles are labelled with the counts from host.friendData.
 */
package app.mine.ui

import android.content.Context
import android.content.res.Resources
import com.torletor.android.mine.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class FriendTabAdapter(val host: UsersFragment) : CommonNavigatorAdapter() {
    override fun getIndicator(ctx: Context): IPagerIndicator {
        val ind = LinePagerIndicator(ctx)
        ind.mode = 1
        ind.setColors(host.resources.getColor(R.color.color_333333))
        // Converts dp to pixels with rounding: at density 3, 16 * 3 + 0.5 = 48.5 becomes 48. Line
        // height and radius keep the fraction instead, so 2 dp gives 6.5.
        ind.lineWidth =
            (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat()
        ind.lineHeight = 2 * Resources.getSystem().displayMetrics.density + 0.5f
        ind.roundRadius = 1 * Resources.getSystem().displayMetrics.density + 0.5f
        return ind
    }

    override fun getTitleView(ctx: Context, index: Int): IPagerTitleView {
        return ColorTransitionPagerTitleView(host.requireAppContext()).also {
            // Horizontal padding of 20 dp, truncated to whole pixels in the same way.
            val paddingH = (20 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            it.setPadding(paddingH, 0, paddingH, 0)
            // Counts are read only when a title view is built; any index beyond 3 gets the bare
            // label.
            val title = when (index) {
                0 -> "好友 ${host.friendData?.friendCount}"
                1 -> "关注 ${host.friendData?.followCount}"
                2 -> "粉丝 ${host.friendData?.funsCount}"
                3 -> "亲密好友 ${host.friendData?.relateCount}"
                else -> "好友"
            }
            it.text = title
            it.gravity = 49
            it.textSize = 14f
            it.setNormalColor(host.resources.getColor(R.color.color_999999))
            it.selectedColor = host.resources.getColor(R.color.color_333333)
            // Passing false switches the pager to the tapped tab without the scroll animation.
            it.setOnClickListener { UsersFragment.bindingOf(host).viewPager.setCurrentItem(index, false) }
        }
    }

    override fun getCount() = 4
}
