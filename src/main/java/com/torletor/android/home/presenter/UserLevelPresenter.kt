/*
 * Loads the current user's level through the model and hands it to the caller's block, showing
 * loading on the view around the request and toasting API error messages. The model is a
 * UserInfoModel, the same class UserInfoPresenter creates, here typed as UserLevelModel.
 */
package com.torletor.android.home.presenter

import app.home.contract.UserLevelModel
import app.home.contract.UserLevelPresenter as UserLevelPresenter2
import app.home.contract.UserLevelView
import app.storage.secure.Toaster
import com.torletor.android.base.bean.UserLevelBean
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.home.model.UserInfoModel
import io.reactivex.rxjava3.internal.functions.Functions

class UserLevelPresenter : BasePresenter<UserLevelModel, UserLevelView>(), UserLevelPresenter2 {

    override fun loadUserLevel(block: ((UserLevelBean) -> Unit)) {
        view?.setLoading(true)
        model?.fetchUserLevel()?.subscribe({
            view?.dismissLoading()
            // A response with null data dismisses loading but never calls block.
            it.data?.let(block)
        }, {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    override fun createModel(): UserLevelModel {
        return UserInfoModel()
    }
}
