/*
 * Drives a user profile screen: it fetches a gift wall for a callback, reports and follows users
 * with loading feedback on the view, and loads a user's totals alongside a check call. Each method
 * subscribes to one model call (two in unfollowUser) and maps success and error onto view calls or
 * toasts. For report and follow, ApiException code 2018 ends in the same view call as success.
 * Errors that are not ApiException get no toast and are printed.
 */
package com.torletor.android.home.presenter

import app.home.contract.GiftWallPresenter
import app.home.contract.GiftWallView
import app.home.contract.UserProfileModel
import app.storage.secure.Toaster
import com.torletor.android.base.bean.GiftWallBean
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.home.model.UserInfoModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

class UserInfoPresenter : BasePresenter<UserProfileModel, GiftWallView>(), GiftWallPresenter {

    /**
     * Gift wall errors are only printed, and a response whose data is null never calls block.
     */
    override fun getGiftWall(userid: String, block: ((GiftWallBean) -> Unit)) {
        model?.getGiftWall(userid)?.subscribe(GiftWallSuccessCallback(block), GiftWallErrorHandler, Functions.EMPTY_ACTION)
    }

    override fun reportUser(userid: String) {
        view?.setLoading(true)
        // Success ends in showLoading right after dismissLoading; the 2018 error path makes the
        // same call.
        model?.reportUser(userid)?.subscribe({
            view?.dismissLoading()
            view?.showLoading()
        }, {
            view?.dismissLoading()
            if (it is ApiException) {
                // Code 2018 is treated like success
                if (it.code == 2018) {
                    view?.showLoading()
                } else {
                    Toaster.showToast(it.message)
                }
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    /**
     * Success ends in showEmpty, both on a normal result and on ApiException 2018; other API
     * errors show their message instead.
     */
    override fun followUser(userid: String) {
        view?.setLoading(true)
        model?.followUser(userid)?.subscribe({
            view?.dismissLoading()
            view?.showEmpty()
        }, {
            view?.dismissLoading()
            if (it is ApiException) {
                // Code 2018 is treated like success
                if (it.code == 2018) {
                    view?.showEmpty()
                } else {
                    Toaster.showToast(it.message)
                }
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    /**
     * Starts two separate subscriptions for the same userid: getUserTotalInfo feeds showUserTotal
     * when data is non-null, and checkUser calls showLoading on success.
     */
    override fun unfollowUser(userid: String) {
        val complete = Functions.EMPTY_ACTION
        // Passes false here, where the other methods pass true before their request.
        view?.setLoading(false)
        model?.getUserTotalInfo(userid)?.subscribe({
            view?.dismissLoading()
            it.data?.let { data ->
                view?.showUserTotal(data)
            }
        }, {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.showToast(it.message)
            }
            it.printStackTrace()
        }, complete)

        // checkUser errors go to UserInfoErrorHandler, which only prints them, so no toast or
        // loading change follows.
        model?.checkUser(userid)?.subscribe({
            view?.showLoading()
        }, UserInfoErrorHandler, complete)

    }


    override fun createModel(): UserProfileModel {
        return UserInfoModel()
    }

    /**
     * Holds no state, so one object instance serves every subscription that uses it.
     */
    object UserInfoErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            val throwable = t as Throwable
            throwable.printStackTrace()
        }
    }

    object GiftWallErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            val throwable = t as Throwable
            throwable.printStackTrace()
        }
    }

    /**
     * Casts the item to HttpResponse and its data to GiftWallBean; null data skips block, and data
     * of another type throws ClassCastException.
     */
    class GiftWallSuccessCallback<T : Any>(val block: (GiftWallBean) -> Unit) : Consumer<T> {
        override fun accept(t: T) {
            val response = t as HttpResponse<*>
            (response.data as GiftWallBean?)?.let {
                block(it)
            }
        }
    }

}
