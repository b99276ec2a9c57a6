/*
 * Builds the home tab strip for CommonNavigator, with one title per page and a line indicator
 * under the selected title. The count of 1 matches HomePagerAdapter. A title click moves the
 * pager, and the pager's callback then moves the indicator.
 */
package app.chat.home

import android.content.Context
import android.content.res.Resources
import app.text.log.TextLogUtils
import com.torletor.android.base.widget.ScaleTransitionPagerTitleView
import com.torletor.android.chat.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class HomeTabAdapter(
    val fragment: HomeFragment
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return 1
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = 2
            setColors(fragment.resources.getColor(R.color.color_333333))
            // Sizes are converted from dp with the system density and rounded by adding 0.5. At
            // density 3, width 16 gives 48.5, which is truncated to 48. Height 3 gives 9.5 and
            // radius 1.5 gives 5.0, and both are left unrounded.
            lineWidth = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat()
            lineHeight = 3 * Resources.getSystem().displayMetrics.density + 0.5f
            roundRadius = 1.5f * Resources.getSystem().displayMetrics.density + 0.5f
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(fragment.requireAppContext()).apply {
            setPadding(
                (12 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
                0,
                (12 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
                0
            )
            // Index 0 shows the message tab title, and every other index shows the intimate title.
            setText(
                when (index) {
                    0 -> R.string.chat_home_tab_msg
                    else -> R.string.chat_home_tab_intimate
                }
            )
            textSize = 18f
            // The normal and selected colors are the same, so the title color stays fixed when a
            // tab is selected.
            normalColor = fragment.resources.getColor(R.color.color_333333)
            selectedColor = fragment.resources.getColor(R.color.color_333333)
            setOnClickListener {
                fragment.tabBinding().viewPager.currentItem = index
            }
        }
    }

}
