/*
 * Image view that draws itself with transparent rounded corners. Each draw renders the normal
 * image into an offscreen bitmap, erases the four corner areas outside quarter-ellipses of radiusX
 * by radiusY with a DST_OUT paint, and then draws that bitmap onto the real canvas. setRound
 * changes both radii and redraws.
 */
package com.torletor.android.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundImageView : AppCompatImageView {

    /**
     * roundPaint erases the corner areas; bitmapPaint draws the result with the default mode.
     */
    var roundPaint: Paint? = null
    var bitmapPaint: Paint? = null
    /**
     * Corner radii in pixels, since they are used directly as path coordinates.
     */
    var radiusX = 16f
    var radiusY = 16f

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }

    fun initPaints(){
        roundPaint = Paint()
        roundPaint?.color = Color.WHITE
        roundPaint?.isAntiAlias = true
        // DST_OUT clears the bitmap wherever the path is filled; only the paint's alpha matters,
        // so white here simply means fully opaque.
        roundPaint?.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        bitmapPaint = Paint()
        bitmapPaint?.xfermode = null

    }


    override fun draw(canvas: Canvas) {
        val width = this.width.toFloat()
        val height = this.height.toFloat()
        // createBitmap rejects a zero dimension, so a zero-size view draws normally without
        // rounding.
        if (this.width == 0 || this.height == 0) {
            super.draw(canvas)
            return
        }
        // 创建一个可修改的Bitmap，尺寸与ImageView相同
        val bitmap = Bitmap.createBitmap(
            this.width,
            this.height,
            Bitmap.Config.ARGB_8888
        )
        // The offscreen bitmap costs width × height × 4 bytes on every draw: 200 × 100 gives
        // 80,000 bytes.
        val bitmapCanvas = Canvas(bitmap)
        // 将ImageView的内容绘制到Bitmap上
        super.draw(bitmapCanvas)

        // 在Bitmap的四个角上绘制圆弧
        val topLeftPath = Path()
        // Top-left: lines go from (0, radiusY) to the corner and on to (radiusX, 0), then the arc
        // runs counterclockwise from the top of its oval back to the left side; closing fills the
        // area between the corner and the curve.
        topLeftPath.moveTo(0f, radiusY)
        topLeftPath.lineTo(0f, 0f)
        topLeftPath.lineTo(radiusX, 0f)
        topLeftPath.arcTo(
            RectF(0f, 0f, radiusX * 2, radiusY * 2),
            -90f,
            -90f
        )
        topLeftPath.close()
        roundPaint?.let { bitmapCanvas.drawPath(topLeftPath, it) }

        val bottomLeftPath = Path()
        // Bottom-left: the same shape mirrored; the arc runs clockwise from 90 degrees, the point
        // (radiusX, height), to 180, the point (0, height - radiusY).
        bottomLeftPath.moveTo(0f, height - radiusY)
        bottomLeftPath.lineTo(0f, height)
        bottomLeftPath.lineTo(radiusX, height)
        bottomLeftPath.arcTo(
            RectF(0f, height - radiusY * 2, radiusX * 2, height),
            90f,
            90f
        )
        bottomLeftPath.close()
        roundPaint?.let { bitmapCanvas.drawPath(bottomLeftPath, it) }

        val topRightPath = Path()
        // Top-right: the arc runs clockwise from -90 degrees, (width - radiusX, 0), to 0, (width,
        // radiusY), where the path began.
        topRightPath.moveTo(width, radiusY)
        topRightPath.lineTo(width, 0f)
        topRightPath.lineTo(width - radiusX, 0f)
        topRightPath.arcTo(
            RectF(width - radiusX * 2, 0f, width, radiusY * 2),
            -90f,
            90f
        )
        topRightPath.close()
        roundPaint?.let { bitmapCanvas.drawPath(topRightPath, it) }

        val bottomRightPath = Path()
        // Bottom-right: the arc runs clockwise from 0 degrees, (width, height - radiusY), to 90,
        // (width - radiusX, height), the path's start.
        bottomRightPath.moveTo(width - radiusX, height)
        bottomRightPath.lineTo(width, height)
        bottomRightPath.lineTo(width, height - radiusY)
        bottomRightPath.arcTo(
            RectF(
                width - radiusX * 2,
                height - radiusY * 2,
                width,
                height
            ), -0f, 90f
        )
        bottomRightPath.close()
        roundPaint?.let { bitmapCanvas.drawPath(bottomRightPath, it) }

        // 将结果Bitmap绘制到Canvas上
        canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
        // A fresh bitmap is made on every draw, so each one is recycled right after use.
        bitmap.recycle()
    }


    /**
     * Sets the same pixel radius on both axes, giving circular corners; 24f gives quarter circles
     * of 24 px.
     */
    fun setRound(round: Float) {
        this.radiusX = round
        this.radiusY = round
        invalidate()
    }
}
