/*
 * Shows an icon and a number side by side, inflated from layout_age_sex and added as a child of
 * this layout. Icon and text sizes and the two background drawables come from the AgeSexLayout
 * styleable attributes, read once while constructing. setSexAndAge then picks the icon and
 * background by sex and prints the age derived from a birth string. Every constructor runs
 * initView first; until it has bound the views, ageSexViews is null and setSexAndAge does nothing.
 */
package com.torletor.android.base.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torletor.android.base.R
import app.StringUtils
import j.a.a.e.layout.ImageTextBinding
import app.storage.secure.TimeUtils

class AgeSexLayout : LinearLayout {

    /**
     * Holds the inflated root, icon and title views; null only before initView finishes.
     */
    var ageSexViews: ImageTextBinding? = null

    /**
     * Pixel sizes from XML; an attribute that is not set leaves its field at 0.
     */
    var iconSize = 0
    var textSize = 0
    /**
     * Backgrounds applied by setSexAndAge; either stays null when its attribute is not set, and
     * then the background is cleared.
     */
    var maleBg: Drawable? = null
    var femaleBg: Drawable? = null

    constructor(context: Context?) : super(context) {
        initView(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    /**
     * Passing this as parent with attachToRoot false keeps the root's XML layout params, and
     * addView then attaches it.
     */
    fun initView(attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_age_sex, this, false)
        addView(view)
        // A missing child view fails with its resource name
        val iconView = view.findViewById<ImageView>(R.id.layout_age_sex_iv)
            ?: throw NullPointerException(
                StringUtils.decode("") + view.resources.getResourceName(R.id.layout_age_sex_iv)
            )
        // The inflated root is cast to LinearLayout and passed as both container arguments of the
        // binding; the cast throws if the layout's root is another type.
        val container = view as LinearLayout
        val titleView = view.findViewById<TextView>(R.id.layout_age_sex_tv)
            ?: throw NullPointerException(
                StringUtils.decode("") + view.resources.getResourceName(R.id.layout_age_sex_tv)
            )
        ageSexViews = ImageTextBinding(container, iconView, container, titleView)

        // Only attributes present in attrs are reported; with null attrs the array is empty and
        // every field keeps its initial value.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AgeSexLayout)

        val count = obtainStyledAttributes.indexCount
        // Walks only the indices actually set, last to first; each index sets its own field, so
        // the order does not change the result.
        for (i in count - 1 downTo 0) {
            val attr = obtainStyledAttributes.getIndex(i)
            if (attr == R.styleable.AgeSexLayout_so_age_sex_icon_size) {
                // The fallback is 8dp in pixels, rounded: at density 2.75 it is 8 × 2.75 + 0.5 =
                // 22.5, truncated to 22.
                iconSize = obtainStyledAttributes.getDimensionPixelSize(
                    obtainStyledAttributes.getIndex(i),
                    (Resources.getSystem().displayMetrics.density * 8f + 0.5f).toInt()
                )
            } else if (attr == R.styleable.AgeSexLayout_so_age_sex_text_size) {
                textSize = obtainStyledAttributes.getDimensionPixelSize(
                    obtainStyledAttributes.getIndex(i),
                    (Resources.getSystem().displayMetrics.density * 8f + 0.5f).toInt()
                )
            } else if (attr == R.styleable.AgeSexLayout_so_age_sex_male_bg) {
                maleBg = obtainStyledAttributes.getDrawable(
                    obtainStyledAttributes.getIndex(i)
                )
            } else if (attr == R.styleable.AgeSexLayout_so_age_sex_female_bg) {
                femaleBg = obtainStyledAttributes.getDrawable(
                    obtainStyledAttributes.getIndex(i)
                )
            }
        }

        // The TypedArray is recycled once all values are copied out and must not be read after
        // this.
        obtainStyledAttributes.recycle()

        // Writes the size into the icon's existing layout params; this runs during construction,
        // before the first layout pass, so that pass uses it.
        val icon = ageSexViews?.icon
        val params = icon?.layoutParams
        params?.width = iconSize
        params?.height = iconSize

        // textSize is already in pixels, so COMPLEX_UNIT_PX stops a second scaling by density.
        ageSexViews?.title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())


    }

    /**
     * sex true selects the male icon and maleBg, false the female pair; birth becomes a number
     * through TimeUtils.calculateAge and is shown with toString.
     */
    fun setSexAndAge(sex: Boolean, birth: String) {
        ageSexViews?.apply {
            icon.setImageResource(if (sex) R.drawable.iv_sex_male_white else R.drawable.iv_sex_female_white)
            title.text = TimeUtils.calculateAge(birth).toString()
            root.background = if (sex) maleBg else femaleBg
        }
    }

}
