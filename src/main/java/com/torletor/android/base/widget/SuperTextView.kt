/*
 * Composite view that shows a value either as read-only text or in an edit box, with a clear
 * button in edit mode. Construction inflates the layout before any lazy child lookup is touched,
 * which is why the inflate comes first in initView. updateText chooses which child is visible and
 * writes the same text into both children. getText always reads the edit box.
 */
package com.torletor.android.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.torletor.android.base.R

import app.StringUtils
import app.log.Logger

/**
 * 可编辑的组合控件。可显示文本控件或编辑框，并且可以清空。
 */
class SuperTextView : RelativeLayout {
    /**
     * Each child is resolved on first access and asserted non-null. Reading one before the layout
     * is inflated therefore throws.
     */
    private val textView by lazy { findViewById<TextView>(R.id.supertextview_tv_text)!! }
    private val editText by lazy { findViewById<EditText>(R.id.supertextview_et_text)!! }
    private val clearButton by lazy { findViewById<BaseClickImageView>(R.id.supertextview_iv_clear)!! }

    constructor(context: Context?) : super(context) {
        initView(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        View.inflate(context, R.layout.layout_supertextview, this)
        // Clearing empties the edit box, moves focus to it and asks the input method to show the
        // keyboard for it.
        clearButton.setOnClickListener {
            Logger.log(StringUtils.decode(""))
            editText.setText("")
            editText.requestFocus()
            val editText = editText
            val imm = context.getSystemService(InputMethodManager::class.java) as InputMethodManager
            imm.showSoftInput(editText, 2)
        }
        if (attrs != null) {
            val t = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView)
            // Only the hint attribute is read, and it goes to the edit box, not the text view.
            for (i in t.indexCount - 1 downTo 0) {
                val attr = t.getIndex(i)
                if (attr == R.styleable.SuperTextView_base_hint_text) {
                    editText.hint = t.getString(t.getIndex(i))
                }
            }
            t.recycle()
        }
    }

    /**
     * 更新文本显示内容
     */
    fun updateText(text: String, isEditMode: Boolean) {
        clearButton.visibility = if (isEditMode) View.VISIBLE else View.GONE

        // Edit mode always shows the edit box. In view mode an empty text also falls back to the
        // edit box; for example, updateText("", false) shows the edit box without the clear
        // button.
        if (text.isNotEmpty() && !isEditMode) {
            textView.visibility = View.VISIBLE
            editText.visibility = View.GONE

        } else {
            textView.visibility = View.GONE
            editText.visibility = View.VISIBLE
        }
        textView.text = text
        // Both children get the text, so getText returns it whichever child is visible.
        editText.setText(text)
    }

    fun getText(): String {
        // Reads the edit box even in view mode, where it holds the value from the last updateText
        // call.
        return editText.text.toString()
    }
}
