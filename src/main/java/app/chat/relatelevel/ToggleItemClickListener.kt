/*
 * Toggles the expanded flag of a clicked row in the dialog's adapter and refreshes only that row.
 */
package app.chat.relatelevel
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

import android.view.View

class ToggleItemClickListener(
    private val owner: RelateLevelDialog
) : OnItemClickListener {

    // Flips the expanded state of the clicked item and redraws it
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions never clicked have no entry and count as collapsed, so the first click on a
        // row expands it.
        val value = owner.adapter.expandedPositions[position] ?: false
        owner.adapter.expandedPositions.put(position, value.not())
        owner.adapter.notifyItemChanged(position)
    }

}
