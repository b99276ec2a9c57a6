package app.mine.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of one pixel (plus the given extra pixels) below each row of a list.
 */
class ListDividerDecoration(context: Context, private val extra: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 1 + extra)
    }
}
