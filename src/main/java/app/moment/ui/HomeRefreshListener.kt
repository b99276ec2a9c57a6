/*
 * Pull-down on the moment list calls loadMoments(true), whose refresh callback clears the list
 * before refilling it.
 */
package app.moment.ui

class HomeRefreshListener(private val fragment: MomentListFragment) : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        fragment.loadMoments(true)
    }
}
