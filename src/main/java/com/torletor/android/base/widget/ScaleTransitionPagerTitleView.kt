/*
 * Pager tab title that blends its text color between the normal and selected colors and scales
 * between minScale and full size as the pager scrolls. The color-transition base view drives both
 * effects through its enter and leave callbacks.
 */
package com.torletor.android.base.widget

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    /**
     * Scale of a fully unselected title. The title grows linearly to 1.0 as it becomes selected.
     */
    var minScale  = 0.85f

    override fun onSelected(index: Int, totalCount: Int) {
        paint.isFakeBoldText=true
    }

    override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(
            ArgbEvaluatorHolder.eval(
                leavePercent,
                normalColor,
                selectedColor
            )
        );
        // leavePercent 0 gives minScale and 1 gives 1.0. With 0.85, a value of 0.5 gives 0.925.
        scaleX = minScale + (1.0f - minScale) * leavePercent;
        scaleY = minScale + (1.0f - minScale) * leavePercent;
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        paint.isFakeBoldText=true
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(
            ArgbEvaluatorHolder.eval(
                leavePercent,
                selectedColor,
                normalColor
            )
        )
        // This mirrors onEnter: 0 keeps full size and 1 shrinks to minScale. With 0.85, a value of
        // 0.4 gives 0.94.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent;
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent;
    }
}
