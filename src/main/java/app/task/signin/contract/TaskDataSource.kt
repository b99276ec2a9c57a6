/*
 * Declares the loads the sign-in screen needs: the sign-in list, integral count, coin count and
 * task list. Each is returned as an Observable of an HttpResponse wrapper, and the interface also
 * extends Refreshable.
 */
package app.task.signin.contract

import app.mvp.Refreshable
import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.IntegralCountResult
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.task.lib.bean.TaskListBean
import com.torletor.android.task.lib.bean.TaskSignInListBean
import io.reactivex.rxjava3.core.Observable

interface TaskDataSource : Refreshable {
    fun getSignInList(): Observable<HttpResponse<TaskSignInListBean>>
    fun getIntegralCount(): Observable<HttpResponse<IntegralCountResult>>
    fun getCoinCount(): Observable<HttpResponse<CoinCountResult>>
    fun getTaskList(): Observable<HttpResponse<TaskListBean>>
}
