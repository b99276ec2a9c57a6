package app.moment.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Overrides only the scroll-state callback, and leaves it empty.
 */
class MomentScrollListener2 : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Scroll state changes are not handled.
    }
}
