package app.audio

import android.content.Context
import android.content.res.Resources
import app.text.log.TextLogUtils
import com.torletor.android.base.widget.ScaleTransitionPagerTitleView
import com.torletor.android.gift.lib.R
import com.torletor.android.gift.lib.widget.GiftHomeBottomView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class GiftTabAdapter(private val homeView: GiftHomeBottomView) : p0.a.a.a.c.a.a.a() {
    override fun a(): Int = homeView.categoryOrder.size

    override fun b(context: Context): p0.a.a.a.c.a.a.c {
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            setColors(homeView.resources.getColor(R.color.color_333333))
            lineWidth = (TextLogUtils.getDisplayMetrics("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density * 16.0f + 0.5f).toInt().toFloat()
            lineHeight = TextLogUtils.getDisplayMetrics("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density * 3.0f + 0.5f
            roundRadius = TextLogUtils.getDisplayMetrics("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density * 1.5f + 0.5f
        }
    }

    override fun c(context: Context, index: Int): p0.a.a.a.c.a.a.d {
        return ScaleTransitionPagerTitleView(context).apply {
            setPadding(
                (TextLogUtils.getDisplayMetrics("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density * 12.0f + 0.5f).toInt(),
                0,
                (TextLogUtils.getDisplayMetrics("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density * 12.0f + 0.5f).toInt(),
                0
            )
            val categoryId = homeView.categoryOrder.getOrNull(index)
            val categoryName = homeView.categoryNames[categoryId]
            text = categoryName ?: "礼物"
            textSize = 18f
            normalColor = homeView.resources.getColor(R.color.color_333333)
            selectedColor = homeView.resources.getColor(R.color.color_333333)
            setOnClickListener {
                homeView.binding?.pager?.currentItem = index
            }
        }
    }
}
