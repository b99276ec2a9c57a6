/*
 * Lists first-level job categories and marks one as selected by showing its indicator line and
 * setting the selected state on its text view.
 */
package app.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter

class JobCategoryAdapter(data: MutableList<String>) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_mine_edit_job_category,data){
    // 设置选中的职业一级菜单的下标
    var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, bean: String) {
        //设置指示器的显示
        val isSelected = holder.bindingAdapterPosition == selectedPosition
        val textView_tag = R.id.item_mine_edit_job_category_tv
        holder.setText(textView_tag,bean)
        holder.setGone(R.id.item_mine_edit_job_category_line,!isSelected)

        val view = holder.getView<TextView>(textView_tag)
        view.isSelected = isSelected


    }
}
