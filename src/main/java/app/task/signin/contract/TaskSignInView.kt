/*
 * Presenter contract for the sign-in screen, where results arrive only through the succeeded
 * callbacks. The fragment passes reward false on its first load and true after a day is picked in
 * the dialog.
 */
package app.task.signin.contract

import app.mvp.Presenter
import com.torletor.android.task.lib.bean.TaskListBean
import com.torletor.android.task.lib.bean.TaskSignInListBean

interface TaskSignInView : Presenter<TaskSignInPresenterView> {
    fun loadSignInList(reward: Boolean, succeeded: (TaskSignInListBean) -> Unit)
    fun loadTaskList(succeeded: (TaskListBean) -> Unit)
    fun loadIntegralCount(succeeded: (Int) -> Unit)
    fun loadCoinCount(succeeded: (Double) -> Unit)
}
