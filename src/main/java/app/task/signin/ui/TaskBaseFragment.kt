/*
 * Shows four task lists (new, daily, timer and adv), each backed by its own mutable list that it
 * shares with a FemaleTaskAdapter. initView binds the RecyclerViews, adapters, click listeners and
 * user header. After that, initData asks the presenter for tasks, and updateTasks refills the
 * lists and sizes the views. Item clicks go through TaskItemClickListener into handleTaskClick. A
 * TaskRewardEvent from EventBus marks every task with a matching action as status 3 in all four
 * lists.
 */
package app.task.signin.ui

import android.app.Activity
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.task.lib.R
import com.torletor.android.task.lib.bean.TaskBean
import com.torletor.android.task.lib.bean.TaskListBean
import com.torletor.android.task.lib.mvp.presenter.TaskPresenter
import app.mvp.Presenter
import app.task.adapter.FemaleTaskAdapter
import app.task.databinding.FragmentTaskFemaleBinding
import app.task.dialog.TaskCompleteDialog
import app.task.event.TaskRewardEvent
import app.task.router.TaskRouter
import app.task.signin.contract.TaskSignInPresenterView
import app.task.signin.contract.TaskSignInView
import app.ui.base.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.TaskItemClickListener

open class TaskBaseFragment: BaseMvpFragment<TaskSignInPresenterView, TaskSignInView, FragmentTaskFemaleBinding>(), TaskSignInPresenterView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(layoutInflater: LayoutInflater): FragmentTaskFemaleBinding {
        return FragmentTaskFemaleBinding.inflate(layoutInflater)
    }

    /**
     * JvmName gives this getter a distinct JVM name, so the property does not clash with the
     * inherited getBinding() it delegates to.
     */
    protected val binding: FragmentTaskFemaleBinding @JvmName("femaleBinding") get() = getBinding()

    /**
     * Each list is handed to an adapter by reference. It must be changed in place with
     * clear/addAll, not reassigned, or the adapter keeps showing the old list.
     */
    val newTasks = mutableListOf<TaskBean>()
    val dailyTasks = mutableListOf<TaskBean>()
    val timerTasks = mutableListOf<TaskBean>()
    val advTasks = mutableListOf<TaskBean>()

    /**
     * These adapters are lazy, so each one is built on its first access, which is in initView, and
     * after that it keeps the same backing list.
     */
    val newAdapter: FemaleTaskAdapter by lazy { FemaleTaskAdapter(newTasks) }
    val dailyAdapter: FemaleTaskAdapter by lazy { FemaleTaskAdapter(dailyTasks) }
    val timerAdapter: FemaleTaskAdapter by lazy { FemaleTaskAdapter(timerTasks) }
    val advAdapter: FemaleTaskAdapter by lazy { FemaleTaskAdapter(advTasks) }

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this)
            .statusBarView(R.id.task_female_status)
            .statusBarDarkFont(false)
            .init()

        binding.taskFemaleReviewNew.layoutManager = LinearLayoutManager(requireAppContext())
        binding.taskFemaleReviewNew.adapter = newAdapter
        binding.taskFemaleReviewDaily.layoutManager = LinearLayoutManager(requireAppContext())
        binding.taskFemaleReviewDaily.adapter = dailyAdapter
        binding.taskFemaleReviewTimer.layoutManager = LinearLayoutManager(requireAppContext())
        binding.taskFemaleReviewTimer.adapter = timerAdapter
        binding.taskFemaleReviewAdv.layoutManager = LinearLayoutManager(requireAppContext())
        binding.taskFemaleReviewAdv.adapter = advAdapter

        // Each adapter gets its own index, 0 to 3, in the order new, daily, timer, adv, together
        // with this fragment as the target for clicks.
        newAdapter.setOnItemChildClickListener(TaskItemClickListener(0, this))
        dailyAdapter.setOnItemChildClickListener(TaskItemClickListener(1, this))
        timerAdapter.setOnItemChildClickListener(TaskItemClickListener(2, this))
        advAdapter.setOnItemChildClickListener(TaskItemClickListener(3, this))

        // With no userInfo the name text becomes null. The avatar is loaded and circle-cropped
        // only when an avatarUrl exists.
        binding.taskFemaleTvName.text = BaseApplication.userInfo?.username
        BaseApplication.userInfo?.avatarUrl?.let {
            Glide.with(BaseApplication.getInstance())
                .load(Uri.parse(it))
                .apply(RequestOptions.circleCropTransform())
                .into(binding.taskFemaleIvAvatar)
        }

        // The back button finishes the screen only when requireAppContext() is an Activity.
        // Otherwise the click does nothing.
        binding.taskFemaleIvBack.setOnClickListener {
            (requireAppContext() as? Activity)?.finish()
        }
    }

    override fun initData() {
        (presenter as TaskSignInView?)?.loadTaskList {
            updateTasks(it)
        }
        (presenter as TaskSignInView?)?.loadCoinCount {
            binding.taskFemaleTvBalance.text = String.format("", it)
        }
    }

    override fun createPresenter(): TaskSignInView {
        return TaskPresenter()
    }

    /**
     * Status 1 opens the task's action through TaskRouter. Status 2 shows the completion dialog
     * with the task's name and rewards. Any other status, including 3 set by the reward event,
     * does nothing.
     */
    fun handleTaskClick(bean: TaskBean) {
        when (bean.status) {
            1 -> {
                TaskRouter.navigate(requireAppContext(), bean.action)
            }
            2 -> {
                val dialog = TaskCompleteDialog(requireAppContext())
                dialog.bindTask(bean.action, bean.name, bean.rewards)
                dialog.show()
            }
        }
    }

    // Each list is sized to one 64dp row per task, with room for at least one row.
    open fun updateTasks(list: TaskListBean) {
        // A null list leaves that section's previous tasks and height untouched. An empty list
        // clears it but still keeps one row of height.
        list.listNew?.let {
            newTasks.clear()
            newTasks.addAll(it)
            // For example, 3 tasks at density 2 give 3 * (128.5).toInt() = 3 * 128 = 384px, and 0
            // tasks give 128px.
            binding.taskFemaleReviewNew.layoutParams.height =
                it.size.coerceAtLeast(1) * (Resources.getSystem().displayMetrics.density * 64f + 0.5f).toInt()
            newAdapter.notifyDataSetChanged()
        }
        list.listDaily?.let {
            dailyTasks.clear()
            dailyTasks.addAll(it)
            binding.taskFemaleReviewDaily.layoutParams.height =
                it.size.coerceAtLeast(1) * (Resources.getSystem().displayMetrics.density * 64f + 0.5f).toInt()
            dailyAdapter.notifyDataSetChanged()
        }
        list.listTimer?.let {
            timerTasks.clear()
            timerTasks.addAll(it)
            binding.taskFemaleReviewTimer.layoutParams.height =
                it.size.coerceAtLeast(1) * (Resources.getSystem().displayMetrics.density * 64f + 0.5f).toInt()
            timerAdapter.notifyDataSetChanged()
        }
        list.listAdv?.let {
            advTasks.clear()
            advTasks.addAll(it)
            binding.taskFemaleReviewAdv.layoutParams.height =
                it.size.coerceAtLeast(1) * (Resources.getSystem().displayMetrics.density * 64f + 0.5f).toInt()
            advAdapter.notifyDataSetChanged()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the adapter updates below run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveTaskRewardEvent(event: TaskRewardEvent) {
        run {
            // All four lists are scanned in full. Every task whose action matches is set to status
            // 3 and marked by id in its own adapter, so duplicates within a list or across lists
            // are each updated.
            newTasks.forEach {
                if (it.action == event.action) {
                    it.status = 3
                    newAdapter.markReceived(it.id)
                }
            }
        }
        run {
            advTasks.forEach {
                if (it.action == event.action) {
                    it.status = 3
                    advAdapter.markReceived(it.id)
                }
            }
        }
        run {
            dailyTasks.forEach {
                if (it.action == event.action) {
                    it.status = 3
                    dailyAdapter.markReceived(it.id)
                }
            }
        }
        run {
            timerTasks.forEach {
                if (it.action == event.action) {
                    it.status = 3
                    timerAdapter.markReceived(it.id)
                }
            }
        }
    }
}
