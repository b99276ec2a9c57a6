/*
 * Pull-up on the moment list calls loadMoments(false), whose non-refresh callback appends the new
 * items after the existing ones.
 */
package app.moment.ui

class HomeLoadMoreListener(private val fragment: MomentListFragment) : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        fragment.loadMoments(false)
    }
}
