package app.mine.ui

import mine.mvp.WalletPresenter
import j.r.a.b.c.a.f
import j.r.a.b.c.c.e

class BillRefreshListener(private val fragment: WithdrawListFragment) : Any(), e {
    /**
     * Nothing loads while the presenter is null. Results go to onBillsLoaded.
     */
    override fun a(it: f) {
        (fragment.presenter as WalletPresenter?)?.loadCoinBills(false) { source, refreshEnable, loadMoreEnable ->
            fragment.onBillsLoaded(source, refreshEnable, loadMoreEnable)
        }
    }
}
