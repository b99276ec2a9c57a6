/*
 * Backs a screen of related users: each method casts the model to RelateUserModel, subscribes to
 * one request and reports the result through a callback. Most requests are wrapped in the view's
 * setLoading(true) and dismissLoading calls, and loadUserFriendData is handled differently. On
 * failure, every method dismisses the indicator, toasts ApiException messages and prints the stack
 * trace. No method runs its callback on failure.
 */
package com.torletor.android.mine.presenter

import app.mvp.Refreshable
import app.storage.secure.Toaster
import mine.mvp.RelateUserModel
import mine.mvp.RelateUserPresenter
import mine.mvp.RelateUserView
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.bean.UserFriendData
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.mine.bean.MineRelateUserBean
import com.torletor.android.mine.model.MineUsersModel
import io.reactivex.rxjava3.internal.functions.Functions

class MineUsersPresenter : BasePresenter<Refreshable, RelateUserView>(), RelateUserPresenter {

    override fun createModel(): Refreshable {
        return MineUsersModel()
    }

    override fun loadRelateUsers(block: (List<MineRelateUserBean>) -> Unit) {
        (view as RelateUserView?)?.setLoading(true)
        (model as RelateUserModel?)?.getRelateUsers()?.subscribe({
            (view as RelateUserView?)?.dismissLoading()
            it.data?.run {
                block(this)
            }
        }, {
            (view as RelateUserView?)?.dismissLoading()
            if(it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    /**
     * The type string is passed to getUserBaseInfoList unchanged.
     */
    override fun loadUserBaseInfoList(type: String, block: (List<UserBaseInfo>) -> Unit) {
        (view as RelateUserView?)?.setLoading(true)
        (model as RelateUserModel?)?.getUserBaseInfoList(type)?.subscribe({
            (view as RelateUserView?)?.dismissLoading()
            it.data?.run {
                // Only the users field of the response data reaches the callback.
                block(this.users)
            }
        }, {
            (view as RelateUserView?)?.dismissLoading()
            if(it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    override fun removeRelateUser(id: Int, block: (Boolean) -> Unit) {
        (view as RelateUserView?)?.setLoading(true)
        (model as RelateUserModel?)?.deleteRelateUser(id)?.subscribe({
            (view as RelateUserView?)?.dismissLoading()
            // The callback only ever receives true. Failures never call block, so false is not
            // delivered.
            block(true)
        }, {
            (view as RelateUserView?)?.dismissLoading()
            if(it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    override fun loadUserFriendData(block: (UserFriendData?) -> Unit) {
        // Without a logged-in user id, the method returns before touching the view or the model.
        val uid = BaseApplication.userInfo?.id ?: return
        (view as RelateUserView?)?.setLoading(false)
        (model as RelateUserModel?)?.getUserFriendData(uid)?.subscribe({
            it.data?.run {
                block(this)
            }
        }, {
            (view as RelateUserView?)?.dismissLoading()
            if(it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

}
