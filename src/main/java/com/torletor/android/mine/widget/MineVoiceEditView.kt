/*
 * A bar of cancel, delete and retry buttons that forwards each tap to one Callback. initView
 * inflates the bar and adds it as a child. It fails with an exception naming the first button
 * missing from the layout. Taps made before setCallback is called are ignored, because each
 * listener calls the callback only when it is not null.
 */
package com.torletor.android.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.torletor.android.base.widget.BaseClickTextView
import com.torletor.android.mine.R

class MineVoiceEditView: LinearLayout {

    private var callback: Callback? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?,attributeSet: AttributeSet?): super(context,attributeSet){
        initView()
    }

    constructor(context: Context?,attributeSet: AttributeSet?,defStyleAttr: Int):super(context,
        attributeSet,defStyleAttr){
        initView()
    }

    fun initView() {
        // The layout is inflated unattached and then added, so its root becomes the only child of
        // this LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mine_voice_edit_view, this,false)
        addView(view)
        // Binds the buttons, failing with the name of the first one missing from the layout
        var id = R.id.layout_mine_voice_edit_cancel
        // The button is looked up as a BaseClickTextView but held as a TextView, since only its
        // click listener is used.
        val layoutMineVoiceEditCancel: TextView? = view.findViewById<BaseClickTextView>(id)
        if (layoutMineVoiceEditCancel != null) {
            id = R.id.layout_mine_voice_edit_del
            val layoutMineVoiceEditDel: TextView? = view.findViewById<BaseClickTextView>(id)
            if (layoutMineVoiceEditDel != null) {
                id = R.id.layout_mine_voice_edit_retry
                val layoutMineVoiceEditRetry: TextView? = view.findViewById<BaseClickTextView>(id)
                if (layoutMineVoiceEditRetry != null) {
                    layoutMineVoiceEditCancel.setOnClickListener {
                        callback?.onCancel()
                    }

                    layoutMineVoiceEditDel.setOnClickListener {
                        callback?.onDelete()
                    }

                    layoutMineVoiceEditRetry.setOnClickListener {
                        callback?.onRetry()
                    }
                    return
                }
            }
        }
        // id still names the failed lookup; for example, if cancel and delete exist but retry does
        // not, the message names layout_mine_voice_edit_retry.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Replaces any earlier callback, so only one receiver gets the taps.
     */
    fun setCallback(callback: Callback){
        this.callback = callback
    }


    /**
     * Each method is called once for each tap on its matching button.
     */
    interface Callback{
        fun onRetry()
        fun onDelete()
        fun onCancel()
    }
}
