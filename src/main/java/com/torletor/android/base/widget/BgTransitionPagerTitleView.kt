/*
 * Pager title that swaps its background resource when selected or deselected, on top of the color
 * transition it inherits.
 */
package com.torletor.android.base.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class BgTransitionPagerTitleView(context: Context) :
    ColorTransitionPagerTitleView(context) {

    /**
     * -1 marks no resource; the background is then left as it is.
     */
    var normalBg = -1
    var selectBg = -1

    override fun onDeselected(index: Int, totalCount: Int) {
        if (normalBg != -1) {
            setBackgroundResource(normalBg)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        if (selectBg != -1) {
            setBackgroundResource(selectBg)
        }

    }


}
