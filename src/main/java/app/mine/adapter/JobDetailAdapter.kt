/*
 * Binds each second-level job name string into the single text view of its row, with no selection
 * state or other formatting.
 */
package app.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter

class JobDetailAdapter(data: MutableList<String>) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_mine_edit_job_detail,data){
    override fun convert(holder: BaseViewHolder, bean: String) {
        holder.setText(R.id.item_mine_edit_job_detail_tv,bean)
    }


}
