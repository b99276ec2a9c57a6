/*
 * Retrofit service for the sales task backend, where every endpoint is a GET that returns an
 * RxJava Observable of HttpResponse. It covers the task list, the guide push, coin and point
 * balances, the per-action task log, reward claims, and the daily check-in with its list.
 * TaskCompleteDialog passes the same taskAction to claimTaskReward and to TaskRewardEvent.
 */
package app.task.api

import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.IntegralCountResult
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.task.lib.bean.TaskBean
import com.torletor.android.task.lib.bean.TaskGuideBean
import com.torletor.android.task.lib.bean.TaskListBean
import com.torletor.android.task.lib.bean.TaskSignInBean
import com.torletor.android.task.lib.bean.TaskSignInListBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TaskApi {
    @GET("/sales/task/list")
    fun getTaskList(): Observable<HttpResponse<TaskListBean>>

    @GET("/sales/task/taskPush")
    fun getTaskGuide(): Observable<HttpResponse<TaskGuideBean>>

    @GET("/sales/coins/balance")
    fun getCoinBalance(): Observable<HttpResponse<CoinCountResult>>

    @GET("/sales/point/balance")
    fun getPointBalance(): Observable<HttpResponse<IntegralCountResult>>

    @GET("/sales/task/log")
    fun getTaskLog(@Query("task_action") action: Int): Observable<HttpResponse<TaskBean>>

    /**
     * The body is typed Any because callers only react to success or failure, never to what the
     * response contains.
     */
    @GET("/sales/task/reward")
    fun claimTaskReward(@Query("task_action") action: Int): Observable<HttpResponse<Any>>

    @GET("/sales/task/checkIn")
    fun checkIn(): Observable<HttpResponse<TaskSignInBean>>

    @GET("/sales/task/checkInList")
    fun getCheckInList(): Observable<HttpResponse<TaskSignInListBean>>
}
