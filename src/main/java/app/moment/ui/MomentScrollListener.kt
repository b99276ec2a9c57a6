/*
 * Scroll listener attached to the moment list. Its scroll-state handler has an empty body.
 */
package app.moment.ui

import androidx.recyclerview.widget.RecyclerView

class MomentScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
    }
}
