/*
 * Supplies the task screens' data as RxJava streams. Each method takes the shared TaskApi from
 * TaskApiProvider, calls one endpoint, passes the result through BaseModel's handleResponse and
 * then composes SchedulerTransformer. The presenter subscribes to the returned Observable. The
 * interface method names differ from the endpoint names: the sign-in list comes from
 * getCheckInList, the integral count from getPointBalance and the coin count from getCoinBalance.
 */
package com.torletor.android.task.lib.mvp.model

import app.rx.transform.SchedulerTransformer
import app.task.api.TaskApi
import app.task.api.TaskApiProvider
import app.task.signin.contract.TaskDataSource
import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.IntegralCountResult
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import com.torletor.android.task.lib.bean.TaskListBean
import com.torletor.android.task.lib.bean.TaskSignInListBean
import io.reactivex.rxjava3.core.Observable

class TaskModel : BaseModel(), TaskDataSource {

    override fun getSignInList(): Observable<HttpResponse<TaskSignInListBean>> {
        // The cast to TaskApi throws ClassCastException if the provider holds any other type.
        return handleResponse((TaskApiProvider.instance.api as TaskApi).getCheckInList()).compose(SchedulerTransformer())
    }

    override fun getIntegralCount(): Observable<HttpResponse<IntegralCountResult>> {
        return handleResponse((TaskApiProvider.instance.api as TaskApi).getPointBalance()).compose(SchedulerTransformer())
    }

    override fun getCoinCount(): Observable<HttpResponse<CoinCountResult>> {
        return handleResponse((TaskApiProvider.instance.api as TaskApi).getCoinBalance()).compose(SchedulerTransformer())
    }

    override fun getTaskList(): Observable<HttpResponse<TaskListBean>> {
        return handleResponse((TaskApiProvider.instance.api as TaskApi).getTaskList()).compose(SchedulerTransformer())
    }
}
