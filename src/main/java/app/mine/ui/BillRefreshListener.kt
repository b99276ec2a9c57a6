/*
 * Asks the wallet presenter for the next page of coin bills when the list is pulled up. The loaded
 * data and the refresh and load-more flags go back to the fragment's onBillsLoaded; if the
 * fragment has no presenter, nothing loads.
 */
package app.mine.ui

import mine.mvp.WalletPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class BillRefreshListener(private val fragment: WithdrawListFragment) : OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        (fragment.presenter as WalletPresenter?)?.loadCoinBills(false) { source, refreshEnable, loadMoreEnable ->
            fragment.onBillsLoaded(source, refreshEnable, loadMoreEnable)
        }
    }
}
