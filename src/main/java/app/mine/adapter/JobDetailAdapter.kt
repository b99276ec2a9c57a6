package app.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.mine.R
import j.j.a.a.a.b

class JobDetailAdapter(data: List<String>) : b<String,BaseViewHolder>(R.layout.item_mine_edit_job_detail,data){
    override fun w(holder: BaseViewHolder, bean: String) {
        holder.setText(R.id.item_mine_edit_job_detail_tv,bean)
    }


}
