/*
 * Forwards the detail page's load-more gesture to fragment.loadMomentAndComments with false,
 * meaning a load that is not a refresh.
 */
package app.moment.ui

class DetailLoadMoreListener(private val fragment: MomentDetailFragment) : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        fragment.loadMomentAndComments(false)
    }
}
