/*
 * Forwards a pull-down gesture to MainDetailFragment.loadData(true), which asks for a full reload.
 */
package app.home.view

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RefreshListener(
    private val context: MainDetailFragment
) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        context.loadData(true)
    }
}
