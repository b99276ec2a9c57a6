package app.mine.ui

import j.r.a.b.c.a.f
import j.r.a.b.c.c.e

/**
 * 加载更多
 */
class BillRefreshListener2(val fragment: MomentReleaseFragment) :
    e {
    override fun a(it: f) {
        fragment.presenter?.loadPointBills(false) { list, refresh, hasMore ->
            fragment.onBillsLoaded(list, refresh, hasMore)
        }
    }
}
