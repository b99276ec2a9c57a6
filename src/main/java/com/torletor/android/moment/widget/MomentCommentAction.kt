/*
 * A bar of comment actions (delete, reply, report, cancel) that sends each button click to a
 * single callback. Every constructor runs initView, which inflates the layout and wires the four
 * listeners once. The listeners read the callback field when a click happens, so setCallback may
 * be called at any time after construction. If any of the four views is missing from the layout,
 * initView throws before wiring any listener.
 */
package com.torletor.android.moment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.torletor.android.moment.R

class MomentCommentAction : LinearLayout {
    /**
     * Nullable so that clicks made before setCallback are ignored.
     */
    private var callback: ActionCallback? = null

    private fun initView() {
        // Inflated without attaching and then added once with addView, so the layout root gets
        // parameters from this LinearLayout.
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_board_comment_action, this, false)
        addView(view)
        // id of the view being looked up, reported if it is missing
        var id = R.id.layout_comment_action_cancel
        val cancel = view.findViewById<TextView>(id)
        if (cancel != null) {
            id = R.id.layout_comment_action_del
            val delete = view.findViewById<TextView>(id)
            if (delete != null) {
                id = R.id.layout_comment_action_reply
                val reply = view.findViewById<TextView>(id)
                if (reply != null) {
                    id = R.id.layout_comment_action_report
                    val report = view.findViewById<TextView>(id)
                    if (report != null) {
                        delete.setOnClickListener {
                            callback?.onDelete()
                        }
                        reply.setOnClickListener {
                            callback?.onReply()
                        }
                        report.setOnClickListener {
                            callback?.onReport()
                        }
                        cancel.setOnClickListener {
                            callback?.onCancel()
                        }
                        // Only reached when all four views exist; every other path falls through
                        // to the exception below.
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setCallback(callback: ActionCallback) {
        this.callback = callback
    }

    /**
     * One method per button. Each is invoked from that button's click listener on the UI thread.
     */
    interface ActionCallback {
        fun onDelete()
        fun onReply()
        fun onReport()
        fun onCancel()
    }

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr
    ) {
        initView()
    }
}
