/*
 * Shows the first pending guide task in a TaskGuideLayout. It does nothing when data is null or
 * the bean's status is true. Otherwise it walks the list in order and passes only the first task
 * with status 1 to applyData; if no task has status 1, the layout is left untouched.
 */
package app.task.dialog

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.task.lib.bean.TaskGuideBean
import com.torletor.android.task.lib.widget.TaskGuideLayout
import io.reactivex.rxjava3.functions.Consumer

class TaskGuideCallback(private val guideLayout: TaskGuideLayout) : Consumer<HttpResponse<TaskGuideBean>> {
    override fun accept(result: HttpResponse<TaskGuideBean>) {
        val guideBean = result.data
        if (guideBean != null && !guideBean.status) {
            for (task in guideBean.list) {
                if (task.status == 1) {
                    guideLayout.applyData(task)
                    break
                }
            }
        }
    }
}
