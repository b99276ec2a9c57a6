/*
 * Presenter contract with a single call that loads users, either reloading or appending.
 */
package app.home.contract

import app.mvp.Presenter

interface UserListPresenter : Presenter<UserListView> {
    fun loadUsers(refresh: Boolean)
}
