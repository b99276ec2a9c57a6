/*
 * Binds task items into list rows: the name with progress, description, reward amount, a reward
 * icon and color, and a status button whose text, color and background follow the item's status.
 * convert records each task id's adapter position so that markReceived can later restyle that
 * row's status button to the received look without rebinding. useCoinReward switches the icon,
 * reward color and enabled status background between two styles, and it only takes effect for rows
 * bound after it changes. onCreateViewHolder registers the status button for child clicks.
 */
package app.task.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.task.lib.R
import com.torletor.android.task.lib.bean.TaskBean

class FemaleTaskAdapter(data: MutableList<TaskBean>) : BaseQuickAdapter<TaskBean, BaseViewHolder>(
    R.layout.item_task_female,
    data
) {
    /**
     * Maps a task id to the position it was last bound at. With duplicate ids the last bound row
     * wins, and entries are never removed.
     */
    private val taskPositions = linkedMapOf<Int, Int>()

    var useCoinReward: Boolean = false

    fun markReceived(taskId: Int) {
        // Ids that were never bound are ignored. The is-check also skips the update when no view
        // is found for that position.
        val p = taskPositions[taskId] ?: return
        val s = getViewByPosition(p, R.id.item_task_female_status)
        if (s is TextView) {
            s.setBackgroundResource(R.drawable.iv_item_task_female_status_disable)
            s.text = "已领取"
            s.setTextColor(Color.parseColor("#C9C9C9"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.item_task_female_status)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: TaskBean) {
        taskPositions[item.id] = holder.bindingAdapterPosition
        holder.setText(R.id.item_task_female_name, item.name.let {
            // For example, name "Read" with completeNum 2 and completeCriteria 5 shows
            // "Read(2/5)". A criteria of 0 or less shows the bare name.
            if (item.completeCriteria > 0) "${it}(${item.completeNum}/${item.completeCriteria})" else it
        })
        holder.setText(R.id.item_task_female_desc, item.des)
        holder.setText(R.id.item_task_female_reward, item.rewards.toString())
        holder.setImageResource(
            R.id.item_task_female_icon,
            if (useCoinReward) R.drawable.iv_item_task_coin
            else R.drawable.iv_item_task_integral
        )
        holder.setTextColor(
            R.id.item_task_female_reward,
            if (useCoinReward) Color.parseColor("#A860FF")
            else Color.parseColor("#F8777D")
        )
        holder.setTextColor(
            R.id.item_task_female_status, item.status.let {
                // Status 3 is the received state and gets grey. Every other status takes the
                // current reward style color.
                when (it) {
                    3 -> Color.parseColor("#C9C9C9")
                    else -> if (useCoinReward) Color.parseColor("#A860FF")
                    else Color.parseColor("#F8777D")
                }
            }
        )
        holder.setBackgroundResource(
            R.id.item_task_female_status, item.status.let {
                when (it) {
                    3 -> R.drawable.iv_item_task_female_status_disable
                    else -> if (useCoinReward) R.drawable.iv_item_task_male_status_enable
                    else R.drawable.iv_item_task_female_status_enable
                }
            }
        )
        holder.setText(
            R.id.item_task_female_status, item.status.let {
                // Statuses 1, 2 and 3 map to the three button labels. Any other value leaves the
                // button text empty.
                when (it) {
                    1 -> "前往"
                    2 -> "领取"
                    3 -> "已领取"
                    else -> ""
                }
            }
        )
    }
}
