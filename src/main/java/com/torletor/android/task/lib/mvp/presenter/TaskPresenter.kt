/*
 * Drives the sign-in and task screen. It uses a TaskModel as its data source, subscribes to the
 * model's streams and passes unwrapped payloads to lambdas supplied by the caller. The two list
 * loads call setLoading before the request and dismissLoading on both success and error. The
 * balance loads touch no loading state. On failure, only ApiException messages are toasted; every
 * error is printed. The view and model are read through nullable casts, so a missing model means
 * no request is made.
 */
package com.torletor.android.task.lib.mvp.presenter

import app.mvp.Refreshable
import app.storage.secure.Toaster
import app.task.signin.contract.TaskDataSource
import app.task.signin.contract.TaskSignInPresenterView
import app.task.signin.contract.TaskSignInView
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.task.lib.bean.TaskListBean
import com.torletor.android.task.lib.bean.TaskSignInListBean
import com.torletor.android.task.lib.mvp.model.TaskModel
import io.reactivex.rxjava3.internal.functions.Functions

class TaskPresenter : BasePresenter<TaskDataSource, TaskSignInPresenterView>(), TaskSignInView {

    override fun loadSignInList(coldLoad: Boolean, dataHandler: (TaskSignInListBean) -> Unit) {
        // The loading indicator is shown only on a cold load, but dismissLoading runs on every
        // outcome either way.
        if (coldLoad) {
            (view as TaskSignInPresenterView?)?.setLoading(false)
        }
        (model as TaskDataSource?)?.getSignInList()
                ?.subscribe({ t ->
                    (view as TaskSignInPresenterView?)?.dismissLoading()
                    // A response with null data still dismisses loading, but the handler is never
                    // called.
                    t.data?.let {
                        dataHandler(it)
                    }
                }, { t ->
                    (view as TaskSignInPresenterView?)?.dismissLoading()
                    if (t is ApiException) {
                        Toaster.instance.showToast(t.message)
                    }
                    t.printStackTrace()
                }, Functions.EMPTY_ACTION)
    }

    /**
     * Unlike the sign-in list, this load always shows the loading indicator.
     */
    override fun loadTaskList(dataHandler: (TaskListBean) -> Unit) {
        (view as TaskSignInPresenterView?)?.setLoading(false)
        (model as TaskDataSource?)?.getTaskList()
                ?.subscribe({ t ->
                    (view as TaskSignInPresenterView?)?.dismissLoading()
                    t.data?.let {
                        dataHandler(it)
                    }
                }, { t ->
                    (view as TaskSignInPresenterView?)?.dismissLoading()
                    if (t is ApiException) {
                        Toaster.instance.showToast(t.message)
                    }
                    t.printStackTrace()
                }, Functions.EMPTY_ACTION)

    }

    /**
     * The Int callback is fed by the coin-count stream through CoinCountCallback, so it receives
     * CoinCountResult.count.
     */
    override fun loadIntegralCount(callback: (Int) -> Unit) {
        (model as TaskDataSource?)?.getCoinCount()
                ?.subscribe(CoinCountCallback(callback), CoinCountErrorHandler, Functions.EMPTY_ACTION)
    }

    /**
     * The Double callback is fed by the integral-count stream through IntegralCountCallback.
     */
    override fun loadCoinCount(callback: (Double) -> Unit) {
        (model as TaskDataSource?)?.getIntegralCount()
                ?.subscribe(IntegralCountCallback(callback), IntegralCountErrorHandler, Functions.EMPTY_ACTION)
    }

    /**
     * Each call returns a new TaskModel.
     */
    override fun createModel(): TaskDataSource {
        return TaskModel()
    }
}
