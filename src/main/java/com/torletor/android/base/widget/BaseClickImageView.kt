/*
 * Image view whose constructors all set the shared dimming alpha to 0.6 and attach the
 * AlphaTouchListener object, whichever way the view is created.
 */
package com.torletor.android.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.storage.secure.AlphaConfig
import app.storage.secure.AlphaTouchListener

class BaseClickImageView : AppCompatImageView {
    /**
     * AlphaConfig.alpha is written through the type, so it is one value for all its users; a
     * widget that sets another alpha changes it for this one too.
     */
    constructor(context: Context) : super(context) {
        AlphaConfig.alpha = 0.6f
        setOnTouchListener(AlphaTouchListener)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs, 0
    ) {
        AlphaConfig.alpha = 0.6f
        setOnTouchListener(AlphaTouchListener)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        AlphaConfig.alpha = 0.6f
        setOnTouchListener(AlphaTouchListener)
    }
}
