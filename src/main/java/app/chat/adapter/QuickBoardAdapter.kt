/*
 * Shows each quick-reply phrase as a single text row and registers that text view for child
 * clicks, so taps reach the hosting screen through the child-click listener.
 */
package app.chat.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.chat.R

/**
 * 聊天快捷发言适配器。
 */
class QuickBoardAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_single_board_quick, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registered before super creates the holder, so its listener gets attached.
        addChildClickViewIds(R.id.item_chat_single_board_quick_tv)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val tv_board = R.id.item_chat_single_board_quick_tv
        holder.setText(tv_board, item)
    }
}
