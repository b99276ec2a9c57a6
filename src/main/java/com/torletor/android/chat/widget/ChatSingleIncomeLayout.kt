/*
 * Shows one income text label that stays hidden until setIncomeText receives non-empty text;
 * INVISIBLE, unlike GONE, keeps the label's space in the parent layout.
 */
package com.torletor.android.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.torletor.android.chat.R
import app.common.binding.LabelBinding

class ChatSingleIncomeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: LabelBinding? = null

    init {
        initViews()
    }

    private fun initViews() {
        val layout = LayoutInflater.from(context).inflate(
            R.layout.layout_chat_single_msg_income, this, false
        )
        addView(layout)
        val incomeId = R.id.layout_chat_single_msg_tv_income
        val incomeView = layout.findViewById<TextView>(incomeId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + layout.resources.getResourceName(incomeId)
            )
        // The cast requires the inflated layout's root to be a LinearLayout.
        this.binding = LabelBinding(layout as LinearLayout, incomeView)
        // Starts hidden, which matches the state setIncomeText gives for null or empty text.
        visibility = View.INVISIBLE
    }

    /**
     * @param text  null 或空时不显示，其他显示
     */
    fun setIncomeText(text: String?) {
        if (text.isNullOrEmpty()) {
            // The old text stays in the label while it is hidden and is replaced only when
            // non-empty text arrives; for example, setIncomeText("") after "5" hides "5" without
            // clearing it.
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE
            binding?.label?.text = text
        }
    }

}
