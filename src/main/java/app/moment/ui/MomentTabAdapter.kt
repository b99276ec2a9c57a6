/*
 * Builds the two-tab title strip and the underline indicator for the moment home pager. Each title
 * view is bound to its position, and clicking it moves the fragment's momentHomeVp to that page.
 * The indicator draws a fixed-width line under the selected title.
 */
package app.moment.ui

import android.content.Context
import android.content.res.Resources
import com.torletor.android.base.widget.ScaleTransitionPagerTitleView
import com.torletor.android.moment.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MomentTabAdapter(val fragment: MomentHomeFragment) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        // The count is fixed at two, so only the titles for positions 0 and 1 are requested.
        return 2
    }

    override fun getTitleView(context: Context, position: Int): IPagerTitleView {
        val clipPagerTitleView = ScaleTransitionPagerTitleView(fragment.requireAppContext())
        // Converts 12dp to pixels with the system density and rounds by adding 0.5 before
        // truncating. At density 3 this gives 36.5, so the padding is 36px on each side.
        val padding = Resources.getSystem().displayMetrics.density * 12f + 0.5f
        clipPagerTitleView.setPadding(padding.toInt(), 0, padding.toInt(), 0)
        clipPagerTitleView.setText(
            when(position) {
                0 -> R.string.str_recommand
                1 -> R.string.str_follow
                else -> R.string.str_same_city
            }
        )
        clipPagerTitleView.setTextSize(18f)
        clipPagerTitleView.setNormalColor(fragment.resources.getColor(R.color.color_333333))
        // The normal and selected colors are the same, so color alone does not mark the selected
        // tab.
        clipPagerTitleView.setSelectedColor(fragment.resources.getColor(R.color.color_333333))
        clipPagerTitleView.setOnClickListener { fragment.mBinding.momentHomeVp.setCurrentItem(position) }
        return clipPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY makes the line use lineWidth instead of the title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.setColors(
            fragment.resources.getColor(R.color.color_333333)
        )
        // The width is rounded to whole pixels, so density 2 gives 32.5 and then 32. The height
        // and radius keep their fractional values, for example 6.5 and 3.5 at density 2.
        indicator.lineWidth = (Resources.getSystem().displayMetrics.density * 16f + 0.5f).toInt().toFloat()
        indicator.lineHeight = Resources.getSystem().displayMetrics.density * 3f + 0.5f
        indicator.roundRadius = Resources.getSystem().displayMetrics.density * 1.5f + 0.5f
        return indicator
    }
}
