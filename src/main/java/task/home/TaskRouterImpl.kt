/*
 * Provides task features behind the router path /task/home: opening the task center, creating the
 * sign-in fragment, showing a task guide with a sign-in prompt, and showing a dialog when a task's
 * reward is ready. Network calls go through TaskApiProvider.service and subscribe with callback
 * objects that update views or show dialogs. Errors are only printed. No state is kept between
 * calls.
 */
package task.home

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.rx.transform.SchedulerTransformer
import app.task.api.TaskApiProvider
import app.task.dialog.PrintStackTraceCallback
import app.task.dialog.TaskCompleteDialog
import app.task.dialog.TaskGuideCallback
import app.task.signin.ui.TaskCenterFragment
import app.task.signin.ui.TaskBaseFragment
import app.task.signin.ui.TaskSignInFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.router.service.TaskRouterService
import com.torletor.android.task.lib.bean.TaskBean
import com.torletor.android.task.lib.widget.TaskGuideLayout
import com.blankj.utilcode.util.ActivityUtils
import io.reactivex.rxjava3.functions.Consumer

@Route(path = "/task/home")
class TaskRouterImpl : TaskRouterService {
	override fun init(context: Context) {}
	override fun openTaskCenter(context: Context) {
		// Does nothing when no user is signed in. A gender of exactly "male" opens
		// TaskCenterFragment; any other value, including null, opens TaskBaseFragment.
		if (BaseApplication.userInfo != null) {
			if (BaseApplication.userInfo!!.gender == "male") {
				BaseFragmentActivity.start(
					context, TaskCenterFragment::class.java.name
				)
			} else {
				BaseFragmentActivity.start(
					context, TaskBaseFragment::class.java.name
				)
			}
		}
	}

	override fun createTaskFragment(): Fragment {
		return TaskSignInFragment()
	}

	override fun showTaskGuide(context: Context, parent: ViewGroup) {
		val layout = TaskGuideLayout(context)
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the guide fills the width and is as tall
		// as its content.
		parent.addView(layout, ViewGroup.LayoutParams(-1, -2))
		// The guide and check-in list requests are independent; neither waits for the other, and
		// the check-in callback may show a sign-in dialog.
		TaskApiProvider.service
			.getTaskGuide()
			.compose(SchedulerTransformer())
			.subscribe(TaskGuideCallback(layout), PrintStackTraceCallback, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
		TaskApiProvider.service
			.getCheckInList()
			.compose(SchedulerTransformer())
			.subscribe(TaskSignInCallback(context), TaskErrorLogger, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
	}

	override fun claimTask(taskId: Int) {
		// Requests on the io scheduler and delivers the result on the main thread, where the
		// dialog is shown.
		TaskApiProvider.service.getTaskLog(taskId)
			.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
			.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(Consumer<Any> { response ->
				val taskBean = (response as HttpResponse<*>).data as TaskBean?
				if (taskBean != null && taskBean.status == 2) {
					val action = taskBean.action
					val title = taskBean.name
					val rewards = taskBean.rewards
					// the first activity that is still alive
					val activity = ActivityUtils.getActivityList().firstOrNull { ActivityUtils.isActivityAlive(it) }
					TaskCompleteDialog(activity!!).apply {
						bindTask(action, title, rewards)
					}.show()
				}
			}, RewardErrorLogger, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
	}
}
