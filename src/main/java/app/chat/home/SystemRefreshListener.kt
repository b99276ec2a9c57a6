/*
 * A pull on the system message list calls the presenter's setVisible(false). showMessages is what
 * ends the refresh animation.
 */
package app.chat.home
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

import chat.presenter.contract.ChatPresenter

class SystemRefreshListener(
    val fragment: SystemMessageFragment
) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (fragment.presenter as ChatPresenter?)?.setVisible(false)
    }

}
