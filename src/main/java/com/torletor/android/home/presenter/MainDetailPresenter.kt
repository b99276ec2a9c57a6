/*
 * Loads a page of users through the model and passes the outcome to the view, turning the loading
 * indicator on before the request and off in both outcomes, and toasting the message of any
 * ApiException.
 */
package com.torletor.android.home.presenter

import app.home.contract.UserListModel
import app.home.contract.UserListPresenter
import app.home.contract.UserListView
import app.mvp.Refreshable
import app.storage.secure.Toaster
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.home.model.MainDetailModel
import io.reactivex.rxjava3.internal.functions.Functions

class MainDetailPresenter : BasePresenter<UserListModel, UserListView>(), UserListPresenter {

    override fun loadUsers(refresh: Boolean) {
        view?.setLoading(true)
        model?.fetchUsers(refresh)?.subscribe({
            view?.dismissLoading()
            // A full page of 20 means more may follow
            view?.showUsers(it, refresh, it.size == 20)
        }, {
            view?.dismissLoading()
            // A failed load still hands the view an empty list with the same refresh flag and no
            // further pages, so a refresh that fails gives showUsers(empty, true, false).
            view?.showUsers(listOf(), refresh, false)
            if (it is ApiException) {
                Toaster.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    override fun createModel(): UserListModel {
        return MainDetailModel()
    }
}
