/*
 * Draws a circular progress ring: a full circle as the track and, over it, an arc whose sweep is
 * current out of max, starting at the top. Setting current redraws the view, and the size is taken
 * from the measured width.
 */
package com.torletor.android.base.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.StringUtils

class CircleProgress : View {
    lateinit var paint: Paint
    lateinit var bounds: RectF
    /**
     * Set in onMeasure and used for both axes in onDraw, so the ring fits a square view.
     */
    var viewWidth = 0

    var max = 100
    /**
     * 2dp in pixels, rounded: at density 3 it is 6.5, truncated to 6.
     */
    var strokeWidth = (Resources.getSystem().displayMetrics.density * 2.0F + 0.5F).toInt().toFloat()
    /**
     * Invalidates on every assignment, so the ring redraws with the new value.
     */
    var current = 0
        set(value) {
            field = value
            invalidate()
        }


    constructor(context: Context?) : super(context) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint()
    }

    fun initPaint() {
        paint = Paint()
        paint.isAntiAlias = true
        bounds = RectF()
        Rect()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(strokeWidth)
        paint.setColor(Color.parseColor(StringUtils.decode("")))
        val r = viewWidth / 2
        val cx = r.toFloat()
        val cy = r.toFloat()
        // Inset by a full stroke width, so the stroke, centred on the path, stays inside the view;
        // width 100 with stroke 6 gives radius 44.
        val radius = r - strokeWidth
        canvas.drawCircle(cx, cy, radius, paint)
        paint.setColor(Color.parseColor(StringUtils.decode("")))
        // Same inset as the track, so the arc lies on the circle: width 100 with stroke 6 gives
        // bounds 6, 6, 94, 94.
        bounds[strokeWidth, strokeWidth, viewWidth - strokeWidth] = viewWidth - strokeWidth
        // 360 * current is an Int product before the float division: current 25 of max 100 gives
        // 90 degrees, and a max of 0 yields infinity or NaN.
        val sweepAngle = 360 * current / max.toFloat()
        // 270 degrees is the top of the oval; a positive sweep goes clockwise from there.
        val startAngle = 270f
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
    }
}
