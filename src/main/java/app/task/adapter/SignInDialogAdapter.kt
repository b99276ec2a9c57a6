/*
 * Binds sign-in items for the dialog, showing the name and reward and switching between the signed
 * and unsigned layout by status. Each new row's root gets a fixed width, so all items fit side by
 * side in one row.
 */
package app.task.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import app.log.Logger
import app.storage.secure.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.task.lib.R
import com.torletor.android.task.lib.bean.TaskSignInBean

class SignInDialogAdapter(data: MutableList<TaskSignInBean>) : BaseQuickAdapter<TaskSignInBean, BaseViewHolder>(
    R.layout.item_task_sign_in_dialog,
    data
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Split the usable screen width evenly across all items.
        val s = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(16.0f) - DisplayUtils.dpToPx(56.0f)
        Logger.logWidth(s)
        holder.getView<LinearLayout>(R.id.item_task_sign_in_dialog_root).apply {
            // The width is fixed when the holder is created, so a later change in item count does
            // not resize existing rows. For example, 1080px usable width and 7 items gives 154px
            // each, from integer division.
            layoutParams.width = s / data.size
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: TaskSignInBean) {
        holder.setText(R.id.item_task_sign_in_dialog_today_name, item.name)
        holder.setText(R.id.item_task_sign_in_dialog_count, item.rewards)
        // Status 1 shows the signed layout and hides the unsigned one. Any other status does the
        // reverse.
        holder.setGone(R.id.item_task_sign_in_dialog_layout_signed, item.status != 1)
        holder.setGone(R.id.item_task_sign_in_dialog_layout_unsign, item.status == 1)
    }
}
