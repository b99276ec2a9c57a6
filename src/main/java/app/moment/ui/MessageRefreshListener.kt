/*
 * Handles the message page's load-more gesture. It asks the presenter for messages with isRefresh
 * set to false and passes a new MessageLoadCallback, which appends the results.
 */
package app.moment.ui

import app.moment.contract.MomentFeedPresenter

class MessageRefreshListener(private val fragment: MomentMessageFragment) : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        (fragment.presenter as MomentFeedPresenter?)?.loadMsgs(false, MomentMessageFragment.MessageLoadCallback(fragment))
    }
}
