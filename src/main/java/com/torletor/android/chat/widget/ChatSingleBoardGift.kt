/*
 * Empty LinearLayout with the standard view constructors; it inflates nothing and adds no
 * behaviour.
 */
package com.torletor.android.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ChatSingleBoardGift @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

}
