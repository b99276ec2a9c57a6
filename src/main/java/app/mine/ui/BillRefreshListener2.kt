/*
 * Loads the next page of point bills when the refresh layout asks for more, and hands the result
 * to MineIntagralFragment.updateList.
 */
package app.mine.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 加载更多
 */
class BillRefreshListener2(val fragment: MineIntagralFragment) :
    OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        fragment.presenter?.loadPointBills(false) { list, refresh, hasMore ->
            MineIntagralFragment.updateList(fragment, list, refresh, hasMore)
        }
    }
}
