/*
 * Shows the task center: the user's name and round avatar, a toolbar sized to sit below the status
 * bar, and two lists of new and daily tasks with a point balance. initView builds the layout and
 * attaches the adapters and click handlers. initData then asks the presenter for the task lists
 * and the point count. Each adapter wraps its list once, so updates reach the screen by clearing
 * and refilling that same list and then calling notifyDataSetChanged.
 */
package app.task.signin.ui

import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import app.task.adapter.TaskCenterAdapter
import app.android.modules.task.home.databinding.FragmentTaskCenterBinding
import app.task.signin.contract.TaskSignInPresenterView
import app.task.signin.contract.TaskSignInView
import com.torletor.android.base.BaseApplication
import com.torletor.android.task.lib.bean.TaskBean
import com.torletor.android.task.lib.mvp.presenter.TaskPresenter

class TaskCenterFragment : BaseMvpFragment<TaskSignInPresenterView, TaskSignInView, ViewBinding>(), TaskSignInPresenterView {

	companion object {
		const val DEFAULT_INDEX = 0
	}

	var loaded = false
	val binding: FragmentTaskCenterBinding @JvmName("centerBinding") get() = mBinding as FragmentTaskCenterBinding
	private val newTasks = arrayListOf<TaskBean>()
	private val dailyTasks = arrayListOf<TaskBean>()

	/**
	 * Lazy, so each adapter is made once and holds the list field itself; the lists are changed in
	 * place and never replaced.
	 */
	private val newTasksAdapter by lazy { TaskCenterAdapter(newTasks) }
	private val dailyTasksAdapter by lazy { TaskCenterAdapter(dailyTasks) }

	override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
		return FragmentTaskCenterBinding.inflate(layoutInflater)
	}

	override fun initView(view: View) {
		super.initView(view)
		val layout = mBinding as FragmentTaskCenterBinding

		val userInfo = BaseApplication.userInfo
		if (userInfo != null) {
			val avatarUrl = userInfo.avatarUrl
			layout.taskCenterTvName.text = userInfo.username

			layout.taskCenterIvAvatar.setRound(32f)
			val uri = Uri.parse(avatarUrl)
			val request = com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).asDrawable()
			request.load(uri)
			request.into(layout.taskCenterIvAvatar)
		}

		val topHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
		// 40dp in pixels plus 0.5 for rounding; at density 3 this is 120.5, which is truncated to
		// 120 and added to the status bar height below.
		val statusHeight = Resources.getSystem().displayMetrics.density * 40 + 0.5f
		val layoutParams = layout.taskCenterToolbar.layoutParams
		layoutParams.height = topHeight + statusHeight.toInt()

		layout.taskCenterAppbar.addOnOffsetChangedListener(AppBarOffsetListener(this))
		layout.taskCenterReviewNew.setLayoutManager(LinearLayoutManager(requireAppContext()))
		layout.taskCenterReviewNew.setAdapter(newTasksAdapter)
		layout.taskCenterReviewDaily.setLayoutManager(LinearLayoutManager(requireAppContext()))
		layout.taskCenterReviewDaily.setAdapter(dailyTasksAdapter)
		// Kind 0 opens the next task screen and kind 1 finishes the activity, as handled in
		// TaskCenterClickListener.
		layout.taskCenterLayoutMore.setOnClickListener(TaskCenterClickListener(0, this))
		layout.taskCenterTopBack.setOnClickListener(TaskCenterClickListener(1, this))
	}

	override fun initData() {
		// Cast to the contract type that has both loaders; a null presenter skips both requests.
		val presenter = presenter as TaskSignInView?

		presenter?.loadTaskList { data ->
			val taskNew = data.listNew
			// A null list leaves the current rows as they are, while an empty list clears them.
			if (taskNew != null) {
				newTasks.clear()
				newTasks.addAll(taskNew)
				val size = taskNew.size
				// Row height in pixels is 64dp times density plus 0.5, truncated; at density 2.75
				// that gives 176.5, so each row is 176 px.
				val density = Resources.getSystem().displayMetrics.density * 64f + 0.5f
				// at least one row high, each row 64dp
				val itemHeight = Math.max(size, 1) * density.toInt()
				val layout = mBinding as FragmentTaskCenterBinding
				// The list is sized to fit every row: 3 tasks at 176 px give 528 px, and an empty
				// list still keeps one row of 176 px.
				layout.taskCenterReviewNew.layoutParams.height = itemHeight
				newTasksAdapter.notifyDataSetChanged()
			}
			val taskDaily = data.listDaily
			if (taskDaily != null) {
				dailyTasks.clear()
				dailyTasks.addAll(taskDaily)
				val size = taskDaily.size
				// Same per-row height as the new-task list, so both lists use equal row sizes.
				val density = 64f * Resources.getSystem().displayMetrics.density + 0.5f
				val itemHeight = Math.max(size, 1) * density.toInt()
				val layout = mBinding as FragmentTaskCenterBinding
				layout.taskCenterReviewDaily.layoutParams.height = itemHeight
				dailyTasksAdapter.notifyDataSetChanged()
			}
		}
		// Runs independently of the task list request and shows the count as plain text.
		presenter?.loadIntegralCount { integral ->
			val layout = mBinding as FragmentTaskCenterBinding
			layout.taskCenterTvBalance.text = integral.toString()
		}
	}

	override fun createPresenter(): TaskSignInView {
		return TaskPresenter()
	}
}
