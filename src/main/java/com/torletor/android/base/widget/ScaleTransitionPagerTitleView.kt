package com.torletor.android.base.widget

import android.content.Context

import app.device.CollectionUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    var minScale  = 0.85f

    override fun a(index: Int, totalCount: Int) {
        paint.isFakeBoldText=true
    }

    override fun b(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(
            CollectionUtils.evaluateColor(
                leavePercent,
                b,
                a
            )
        );
        scaleX = minScale + (1.0f - minScale) * leavePercent;
        scaleY = minScale + (1.0f - minScale) * leavePercent;
    }

    override fun c(index: Int, totalCount: Int) {
        paint.isFakeBoldText=true
    }

    override fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(
            CollectionUtils.evaluateColor(
                leavePercent,
                a,
                b
            )
        )
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent;
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent;
    }
}
