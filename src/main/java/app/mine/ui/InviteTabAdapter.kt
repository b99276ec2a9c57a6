/*
 * Supplies the three tab titles for the invite screen's MagicIndicator navigator. The selected tab
 * is shown by swapping the title's colour and background drawable, so the line indicator is made
 * transparent. Tapping a title moves the fragment's ViewPager2, and PageChangeCallback feeds page
 * changes back to the navigator.
 */
package app.mine.ui

import android.content.Context
import android.graphics.Color
import app.mine.binding.ActivityInviteBinding
import com.torletor.android.base.widget.BgTransitionPagerTitleView
import com.torletor.android.mine.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class InviteTabAdapter(private val fragment: MineInviteFragment) :
    CommonNavigatorAdapter() {
    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // A fully transparent line keeps the indicator in place but draws nothing visible.
        indicator.setColors(Color.TRANSPARENT)
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Built with the fragment's app context, not the context argument.
        val titleView = BgTransitionPagerTitleView(fragment.requireAppContext())
        // Indices follow getCount: 0 is income details, 1 is my invites and 2 is the leaderboard.
        // Any other index gets an empty title.
        titleView.text =
            when (index) {
                0 -> {
                    "收益明细"
                }

                1 -> {
                    "我的邀请"
                }

                2 -> {
                    "排行榜"
                }

                else -> {
                    ""
                }
            }
        titleView.textSize = 15f
        titleView.normalColor = fragment.resources.getColor(R.color.color_ffffff)
        titleView.selectedColor = fragment.resources.getColor(R.color.color_ec0000)
        titleView.setOnClickListener {
            // Passing false jumps without a smooth scroll, so tapping index 2 goes straight to the
            // third page.
            fragment.binding<ActivityInviteBinding>().viewPager.setCurrentItem(index, false)
        }
        titleView.normalBg = R.drawable.iv_invite_tab_unselect
        titleView.selectBg = R.drawable.iv_invite_tab_select
        return titleView
    }

    /**
     * Must match the number of titles handled in getTitleView.
     */
    override fun getCount(): Int {
        return 3
    }
}
