/*
 * Forwards a pull-up gesture to MainDetailFragment.loadData(false), which asks for more items to
 * append.
 */
package app.home.view

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class LoadMoreListener(
    private val context: MainDetailFragment
) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        context.loadData(false)
    }
}
