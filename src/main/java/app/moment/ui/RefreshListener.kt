/*
 * A pull-down refresh reloads the moment and replaces its comments through
 * loadMomentAndComments(true).
 */
package app.moment.ui

class RefreshListener(private val fragment: MomentDetailFragment) : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    override fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        fragment.loadMomentAndComments(true)
    }
}
