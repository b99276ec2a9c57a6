/*
 * A MainDetailFragment page whose loadData passes clear to the presenter's loadUsers. A null
 * presenter skips the call.
 */
package app.home.view

import app.home.contract.UserListPresenter

class ContentFragment : MainDetailFragment() {

    override fun loadData(clear: Boolean) {
        val presenter = this.presenter as UserListPresenter?
        presenter?.loadUsers(clear)
    }
}
