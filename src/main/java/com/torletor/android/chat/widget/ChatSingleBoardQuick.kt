/*
 * Lists canned phrases in a vertical RecyclerView and reports a tapped phrase to the
 * QuickSelectListener given through setCallback. The phrases come from either the female or the
 * male string array, chosen once from the current user's gender when the view is built.
 */
package com.torletor.android.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.chat.R
import app.chat.adapter.QuickBoardAdapter

/**
 * 快捷语板
 */
class ChatSingleBoardQuick @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val gender = BaseApplication.userInfo?.gender

    private var callback: QuickSelectListener? = null

    private fun initViews() {
        val layout = LayoutInflater.from(context).inflate(
            R.layout.layout_chat_single_board_quick, this, false
        )
        addView(layout)
        val reviewId = R.id.layout_chat_single_board_quick_review
        val review = layout.findViewById<RecyclerView>(reviewId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + layout.resources.getResourceName(reviewId)
            )
        review.layoutManager = LinearLayoutManager(context)
        // Reading mAdapter here forces adapterLazy, so the adapter is created on first use during
        // construction.
        review.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                // getOrNull yields null for a position outside quickTexts, and that null is then
                // reported as an empty string.
                quickTexts.getOrNull(position).apply {
                    callback?.onSelect(this ?: "")
                }
            }
        })
    }

    fun setCallback(callback: QuickSelectListener) {
        this.callback = callback
    }

    /**
     * 快捷语数组
     */
    val quickTexts: Array<String> = if (gender == "female") {
        BaseApplication.getInstance().resources.getStringArray(R.array.quick_female)
    } else {
        BaseApplication.getInstance().resources.getStringArray(R.array.quick_male)
    }

    private val adapterLazy = lazy {
        // toMutableList copies the array, so positions in quickTexts match the adapter only while
        // the adapter's list is left unchanged.
        QuickBoardAdapter(quickTexts.toMutableList())
    }

    private val mAdapter: QuickBoardAdapter
        get() {
            return adapterLazy.value
        }

    /**
     * This init must stay after gender, quickTexts and adapterLazy: initializers run in source
     * order, and initViews needs all three already set.
     */
    init {
        initViews()
    }

    interface QuickSelectListener {
        /**
         * 点击选择
         */
        fun onSelect(quickText: String)
    }
}
