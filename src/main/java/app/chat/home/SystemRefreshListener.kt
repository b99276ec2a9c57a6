package app.chat.home

import chat.presenter.contract.ChatPresenter

class SystemRefreshListener(
    val fragment: SystemMessageFragment
) : j.r.a.b.c.c.f {

    /**
     * Pull-to-refresh goes to the presenter; nothing happens when no presenter is attached.
     */
    override fun a(refreshLayout: j.r.a.b.c.a.f) {
        (fragment.presenter as ChatPresenter?)?.setVisible(false)
    }

}
