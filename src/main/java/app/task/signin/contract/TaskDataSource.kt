package app.task.signin.contract

import app.mvp.Refreshable
import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.IntegralCountResult
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.task.lib.bean.TaskListBean
import com.torletor.android.task.lib.bean.TaskSignInListBean
import m0.b.a.b.e

/**
 * Sign-in, integral, coin and task-list requests. Each result is wrapped in HttpResponse before
 * reaching callers.
 */
interface TaskDataSource : Refreshable {
    fun getSignInList(): e<HttpResponse<TaskSignInListBean>>
    fun getIntegralCount(): e<HttpResponse<IntegralCountResult>>
    fun getCoinCount(): e<HttpResponse<CoinCountResult>>
    fun getTaskList(): e<HttpResponse<TaskListBean>>
}
