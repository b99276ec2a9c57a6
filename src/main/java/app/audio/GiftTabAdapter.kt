/*
 * Supplies MagicIndicator's common navigator with one tab title per category in the bottom view's
 * categoryOrder, plus a line indicator under the selected tab. Titles take their names from
 * categoryNames. Tapping a title moves the bottom view's pager to the same index, so tab and page
 * positions line up only while both adapters read the same categoryOrder.
 */
package app.audio

import android.content.Context
import android.content.res.Resources
import app.text.log.TextLogUtils
import com.torletor.android.base.widget.ScaleTransitionPagerTitleView
import com.torletor.android.gift.lib.R
import com.torletor.android.gift.lib.widget.GiftHomeBottomView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class GiftTabAdapter(private val homeView: GiftHomeBottomView) : CommonNavigatorAdapter() {
    override fun getCount(): Int = homeView.categoryOrder.size

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at lineWidth. That is 16 scaled by density and rounded,
            // so density 3.0 gives 48.5, truncated to 48.
            mode = LinePagerIndicator.MODE_EXACTLY
            setColors(homeView.resources.getColor(R.color.color_333333))
            lineWidth = (TextLogUtils.getDisplayMetricsChecked("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density * 16.0f + 0.5f).toInt().toFloat()
            // Height and corner radius keep the +0.5 offset but are not truncated. Density 3.0
            // gives 9.5 and 5.0.
            lineHeight = TextLogUtils.getDisplayMetricsChecked("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density * 3.0f + 0.5f
            roundRadius = TextLogUtils.getDisplayMetricsChecked("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density * 1.5f + 0.5f
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(context).apply {
            setPadding(
                (TextLogUtils.getDisplayMetricsChecked("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density * 12.0f + 0.5f).toInt(),
                0,
                (TextLogUtils.getDisplayMetricsChecked("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density * 12.0f + 0.5f).toInt(),
                0
            )
            // An index past categoryOrder gives a null id. A missing name falls back to the
            // literal default label.
            val categoryId = homeView.categoryOrder.getOrNull(index)
            val categoryName = homeView.categoryNames[categoryId]
            text = categoryName ?: "礼物"
            textSize = 18f
            // Normal and selected colors are identical, so color does not mark the selected tab.
            normalColor = homeView.resources.getColor(R.color.color_333333)
            selectedColor = homeView.resources.getColor(R.color.color_333333)
            // The binding is nullable, so with no binding the tap does nothing.
            setOnClickListener {
                homeView.binding?.pager?.currentItem = index
            }
        }
    }
}
