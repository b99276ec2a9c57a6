/*
 * Binds task items into the task-center row layout, filling the name, description and reward
 * amount as text, with no status or position tracking.
 */
package app.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.task.lib.R
import com.torletor.android.task.lib.bean.TaskBean

class TaskCenterAdapter(data: MutableList<TaskBean>) : BaseQuickAdapter<TaskBean, BaseViewHolder>(
    R.layout.item_task_center,
    data
) {

    override fun convert(holder: BaseViewHolder, item: TaskBean) {
        holder.setText(R.id.item_task_center_name, item.name)
        holder.setText(R.id.item_task_center_desc, item.des)
        holder.setText(R.id.item_task_center_reward, item.rewards.toString())
    }
}
