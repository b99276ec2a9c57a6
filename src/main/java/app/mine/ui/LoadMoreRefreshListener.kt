package app.mine.ui

import mine.mvp.WalletPresenter

class LoadMoreRefreshListener(val fragment: MinePayoutInFragment) :
    j.r.a.b.c.c.e {
    override fun a(it: j.r.a.b.c.a.f) {
        (fragment.presenter as WalletPresenter?)?.loadCoinDetails(PayoutLoadCallback(fragment))
    }
}
