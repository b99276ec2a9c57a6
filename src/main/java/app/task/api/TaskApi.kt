package app.task.api

import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.IntegralCountResult
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.task.lib.bean.TaskBean
import com.torletor.android.task.lib.bean.TaskGuideBean
import com.torletor.android.task.lib.bean.TaskListBean
import com.torletor.android.task.lib.bean.TaskSignInBean
import com.torletor.android.task.lib.bean.TaskSignInListBean
import m0.b.a.b.e
import app.net.annotation.f
import app.net.annotation.t

interface TaskApi {
    @f("/sales/task/list")
    fun getTaskList(): e<HttpResponse<TaskListBean>>

    @f("/sales/task/taskPush")
    fun getTaskGuide(): e<HttpResponse<TaskGuideBean>>

    @f("/sales/coins/balance")
    fun getCoinBalance(): e<HttpResponse<CoinCountResult>>

    @f("/sales/point/balance")
    fun getPointBalance(): e<HttpResponse<IntegralCountResult>>

    @f("/sales/task/log")
    fun getTaskLog(@t("task_action") action: Int): e<HttpResponse<TaskBean>>

    @f("/sales/task/reward")
    fun claimTaskReward(@t("task_action") action: Int): e<HttpResponse<*>>

    @f("/sales/task/checkIn")
    fun checkIn(): e<HttpResponse<TaskSignInBean>>

    @f("/sales/task/checkInList")
    fun getCheckInList(): e<HttpResponse<TaskSignInListBean>>
}
