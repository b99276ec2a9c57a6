/*
 * Binds sign-in days with a name and a "+reward" count. A row shows the today or tomorrow marker
 * only when its position equals todayPosition or tomorrowPosition. The caller sets those fields
 * before notifying, and -1 hides that marker on every row.
 */
package app.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.task.lib.R
import com.torletor.android.task.lib.bean.TaskSignInBean

class SignInAdapter(data: MutableList<TaskSignInBean>) : BaseQuickAdapter<TaskSignInBean, BaseViewHolder>(
    R.layout.item_task_sign_in,
    data
) {

    var todayPosition = -1
    var tomorrowPosition = -1

    override fun convert(holder: BaseViewHolder, item: TaskSignInBean) {
        holder.setText(R.id.item_task_sign_in_today_name, item.name)
        // For example, rewards 10 shows as "+10".
        holder.setText(R.id.item_task_sign_in_count, StringBuilder().append('+').append(item.rewards).toString())
        holder.setGone(R.id.item_task_sign_in_today, holder.bindingAdapterPosition != todayPosition)
        holder.setGone(R.id.item_task_sign_in_tomorrow, holder.bindingAdapterPosition != tomorrowPosition)
    }
}
