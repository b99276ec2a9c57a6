/*
 * Text view that switches between two color state lists when its selected state changes, and can
 * also switch between bold and normal. Both colors and the bold flag are read from XML attributes
 * when the view is constructed.
 */
package com.torletor.android.base.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.torletor.android.base.R

/**
 * 选择改变颜色TextView
 */
class SelectChangeTextView : AppCompatTextView {
    /**
     * Selection recolors the text only when both color lists are set. If either is missing,
     * setSelected leaves the text color alone.
     */
    private var selectedTextColor: ColorStateList? = null
    private var defaultTextColor: ColorStateList? = null
    private var selectedBoldEnabled: Boolean = false

    constructor(context: Context) : super(context) {
        parseAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        parseAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        parseAttributes(attrs)
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SelectChangeTextView)
            // Only attributes present in the XML are visited. Each one maps to its own field, so
            // the visiting order does not matter.
            for (i in array.indexCount - 1 downTo 0) {
                val attr = array.getIndex(i)
                if (attr == R.styleable.SelectChangeTextView_so_textview_selected_text_color) {
                    selectedTextColor = array.getColorStateList(array.getIndex(i))
                } else if (attr == R.styleable.SelectChangeTextView_so_textview_default_text_color) {
                    defaultTextColor = array.getColorStateList(array.getIndex(i))
                } else if (attr == R.styleable.SelectChangeTextView_so_textview_selected_bold_enable) {
                    selectedBoldEnabled = array.getBoolean(array.getIndex(i), false)
                }
            }
            array.recycle()
            // The view starts in the default color before any selection change. The context-only
            // constructor reads nothing, so its colors stay null and selection never recolors it.
            defaultTextColor?.let { setTextColor(it) }
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selectedTextColor != null && defaultTextColor != null) {
            if (selected) {
                setTextColor(selectedTextColor)
            } else {
                setTextColor(defaultTextColor)
            }
        }
        // Bold switching is independent of the colors and works even without color lists. It
        // replaces the typeface with the default family in the chosen style.
        if (selectedBoldEnabled) {
            val style = if (selected) Typeface.BOLD else Typeface.NORMAL;
            typeface = Typeface.defaultFromStyle(style);
        }
    }
}
