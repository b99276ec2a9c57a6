/*
 * Relative layout whose constructors all set the shared AlphaConfig.alpha to 0.6 and attach
 * AlphaTouchListener, however the layout is created.
 */
package com.torletor.android.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.storage.secure.AlphaConfig
import app.storage.secure.AlphaTouchListener

class BaseClickRelativeLayout : RelativeLayout {
    /**
     * AlphaConfig.alpha is written through the type, so every view using it sees whichever value
     * was set last.
     */
    constructor(context: Context) : super(context) {
        AlphaConfig.alpha = 0.6f
        setOnTouchListener(AlphaTouchListener)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        AlphaConfig.alpha = 0.6f
        setOnTouchListener(AlphaTouchListener)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        AlphaConfig.alpha = 0.6f
        setOnTouchListener(AlphaTouchListener)
    }
}
