/*
 * Reloads the payout fragment's data through initData whenever the refresh layout asks for more.
 */
package app.mine.ui

import mine.mvp.WalletPresenter

class LoadMoreRefreshListener(val fragment: MinePayoutInFragment) :
    com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    override fun onLoadMore(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        fragment.initData()
    }
}
