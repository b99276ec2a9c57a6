package app.moment.ui

import app.moment.mvp.MomentFeedPresenter

class MessageRefreshListener(private val fragment: MomentMessageFragment) : j.r.a.b.c.c.e {
    /**
     * Loads with false, so each call appends the next page through the shared callback.
     */
    override fun a(refreshLayout: j.r.a.b.c.a.f) {
        (fragment.presenter as MomentFeedPresenter?)?.loadMessageList(false, MomentMessageFragment.MessageLoadCallback(fragment))
    }
}
