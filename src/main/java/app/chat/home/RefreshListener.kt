/*
 * On pull-to-refresh, calls the chat presenter's setLoading with false and does nothing with the
 * refresh layout passed in.
 */
package app.chat.home

class RefreshListener(private val presenter: ChatSingleFragment) : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    override fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {

        presenter.presenter?.setLoading(
            false
        )
    }
}
