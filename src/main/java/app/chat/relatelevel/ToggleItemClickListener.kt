package app.chat.relatelevel

import android.view.View

class ToggleItemClickListener(
    private val owner: RelateLevelDialog
) : j.j.a.a.a.d.b {

    // Flips the expanded state of the clicked item and redraws it
    override fun a(adapter: j.j.a.a.a.b<*, *>, view: View, position: Int) {
        val value = owner.adapter.expandedPositions[position] ?: false
        owner.adapter.expandedPositions.put(position, value.not())
        owner.adapter.notifyItemChanged(position)
    }

}
