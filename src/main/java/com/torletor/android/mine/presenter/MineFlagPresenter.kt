/*
 * Saves the user's whole tag set. saveUserTotalTags gets the update request from the model, cast
 * to UserTagModel, and subscribes a success consumer, a failure consumer and an empty completion
 * action. The block receives true on any emission. On error it receives false, after an
 * ApiException message is toasted and the stack trace is printed.
 */
package com.torletor.android.mine.presenter

import app.mvp.BaseView
import com.torletor.android.base.bean.UserTotalInfoTags
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.mine.model.MineFlagModel
import app.mvp.Refreshable
import app.storage.secure.Toaster
import mine.mvp.UserTagModel
import mine.mvp.UserTagPresenter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

class MineFlagPresenter : BasePresenter<Refreshable, BaseView>(), UserTagPresenter {

    // 回调成功或失败
    class FlagSuccessCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            block.invoke(true)
        }
    }

    class FlagFailureCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        /**
         * Only errors reach this consumer, so the Throwable cast below holds. The stack trace is
         * printed for every error, whether or not it was toasted.
         */
        override fun accept(t: Any) {
            if (t is ApiException) {
                Toaster.instance.showToast(t.message)
            }
            (t as Throwable).printStackTrace()
            block.invoke(false)
        }
    }

    override fun saveUserTotalTags(tags: UserTotalInfoTags, block: (Boolean) -> Unit) {
        (model as UserTagModel?)?.updateUserTotalTags(tags)?.subscribe(FlagSuccessCallback(block), FlagFailureCallback(block), Functions.EMPTY_ACTION)
    }

    /**
     * MineFlagModel must implement UserTagModel, or the cast in saveUserTotalTags throws.
     */
    override fun createModel(): Refreshable {
        return MineFlagModel()
    }
}
