/*
 * Supplies MagicIndicator with a single tab title and a fixed-width line indicator for
 * HomeFragment's pager. Sizes are converted from dp using the density returned by
 * TextLogUtils.getDisplayMetricsChecked for the system resources. Tapping a title moves
 * HomeFragment's pager to that title's index.
 */
package app.home.view

import android.content.Context
import android.content.res.Resources
import app.text.log.TextLogUtils
import com.torletor.android.base.widget.ScaleTransitionPagerTitleView
import com.torletor.android.home.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MainTabAdapter(private val context: HomeFragment) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return 1
    }

    /**
     * MODE_EXACTLY makes lineWidth the indicator's fixed width. At density 3.0 the width is 48px
     * (16 × 3 + 0.5, truncated), while height (9.5) and radius (5.0) stay fractional because they
     * are not truncated.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            setColors(this@MainTabAdapter.context.resources.getColor(R.color.color_333333))
            lineWidth = (16 * TextLogUtils.getDisplayMetricsChecked("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density + 0.5f).toInt().toFloat()
            lineHeight = 3 * TextLogUtils.getDisplayMetricsChecked("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density + 0.5f
            roundRadius = 1.5f * TextLogUtils.getDisplayMetricsChecked("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density + 0.5f
        }
    }

    /**
     * The title view is built from HomeFragment's app context, not the Context passed in. Index 0
     * gets the online title and any other index gets the local one.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(this.context.requireAppContext()).apply {
            val padding = (12 * TextLogUtils.getDisplayMetricsChecked("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density + 0.5f).toInt()

            setPadding(padding, 0, padding, 0)
            setText(if (index == 0) R.string.main_home_tab_online else R.string.main_home_tab_local)
            textSize = 18f
            // The normal and selected colours are the same, so colour does not mark the selected
            // tab.
            setNormalColor(this@MainTabAdapter.context.resources.getColor(R.color.color_333333))
            setSelectedColor(this@MainTabAdapter.context.resources.getColor(R.color.color_333333))

            setOnClickListener {
                HomeFragment.getBinding(this@MainTabAdapter.context).pager.setCurrentItem(index)
            }
        }
    }
}
