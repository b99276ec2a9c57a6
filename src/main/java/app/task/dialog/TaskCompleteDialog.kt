/*
 * Full-screen dialog with two faces: a task-complete card with a task's name and reward, and a
 * reward card shown once the reward is claimed. bindTask fills the front card and arms its open
 * button. A tap calls claimTaskReward through TaskModel.handleResponse and SchedulerTransformer,
 * with a progress view shown meanwhile. On success it posts TaskRewardEvent, fills the reward card
 * and flips front to back with two chained rotationY animators. On failure it hides the progress
 * view and toasts ApiException messages. binding is set in init, so the methods return early only
 * if it has since been set to null.
 */
package app.task.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import app.rx.transform.SchedulerTransformer
import app.storage.secure.Toaster
import app.task.api.TaskApiProvider
import app.task.event.TaskRewardEvent
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.task.lib.R
import com.torletor.android.task.lib.databinding.LayoutTaskCompleteDialogBinding
import com.torletor.android.task.lib.mvp.model.TaskModel
import androidx.appcompat.app.AppCompatDialog
import io.reactivex.rxjava3.functions.Consumer

class TaskCompleteDialog(context: Context) : AppCompatDialog(context, 0) {

    /**
     * The lazy delegate builds TaskModel only when a reward claim first reads it.
     */
    val taskModel by lazy { TaskModel() }
    var binding: LayoutTaskCompleteDialogBinding? = null

    init {
        val binding = LayoutTaskCompleteDialogBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        // The color_40000000 background plus a MATCH_PARENT layout make the dialog cover the whole
        // window instead of using the default dialog frame.
        window?.setBackgroundDrawableResource(R.color.color_40000000)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.layoutTaskCompleteClose.setOnClickListener(DismissClickListener(this))
        // The local val stays non-null inside init; the field is assigned only once the close
        // listener is wired.
        this.binding = binding
    }

    /**
     * Fills the reward card. Callers are the claim success path below and SignInSuccessCallback,
     * both before that card becomes visible.
     */
    fun updateReward(result: String) {
        val binding = this.binding ?: return
        with(binding) {
            layoutTaskRewardTvReward.setText(result)
            if ("" in result) {
                layoutTaskRewardIv.setImageResource(R.drawable.iv_task_integral)
                layoutTaskRewardTvPackage.setText(R.string.task_complete_intagral_tips)
            }
        }
    }

    /**
     * Must run before the open button can do anything, because only here is its click listener
     * set. The same reward string is shown on the front card and later reused for the back card.
     */
    fun bindTask(
        taskAction: Int,
        name: String,
        reward: String
    ) {
        val binding = this.binding ?: return
        with(binding) {
            layoutTaskCompleteTvName.setText("$name")
            layoutTaskCompleteTvReward.setText(reward)
            layoutTaskCompleteOpen.setOnClickListener(
                RewardClickListener(
                    name,
                    reward,
                    taskAction
                )
            )
        }
    }

    /**
     * Declared inner so its callbacks can reach the dialog's binding, taskModel and updateReward.
     */
    inner class RewardClickListener(name: String, private val reward: String, private val taskAction: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            binding?.layoutTaskCompletePrograss?.visibility = View.VISIBLE
            // The progress view stays visible until one of the two consumers hides it. Nothing
            // extra runs on completion because the empty action is passed.
            taskModel.handleResponse(TaskApiProvider.service.claimTaskReward(taskAction)).compose(SchedulerTransformer()).subscribe(TaskRewardSuccessCallback(), TaskRewardErrorCallback(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
        }

        inner class TaskRewardSuccessCallback : Consumer<HttpResponse<*>> {
            override fun accept(result: HttpResponse<*>) {
                // The event is posted before any UI work, so subscribers hear of the claim even if
                // the method returns early at the binding check below.
                org.greenrobot.eventbus.EventBus.getDefault().post(TaskRewardEvent(taskAction))
                binding?.layoutTaskCompletePrograss?.visibility = View.GONE
                updateReward(reward)
                // Returns here without flipping if the binding has been cleared.
                with(binding ?: return) {
                    // The front turns from 0° to 90°, ending edge-on. The back then turns from
                    // -90° to 0° with an overshoot tension of 2, so the halves meet edge-on. Each
                    // half takes 500 ms, about one second for the whole flip.
                    val flipLeftAnimator = ObjectAnimator.ofFloat(layoutTaskCompleteLayout, "rotationY", 0f, 90f)
                    flipLeftAnimator.duration = 500
                    val flipRightAnimator = ObjectAnimator.ofFloat(layoutTaskRewardLayout, "rotationY", -90f, 0f)
                    flipRightAnimator.interpolator = OvershootInterpolator(2f)
                    flipRightAnimator.duration = 500L
                    flipLeftAnimator.start()
                    // When the front rotation ends, FlipAnimatorListener swaps the layouts and
                    // starts flipRightAnimator.
                    flipLeftAnimator.addListener(FlipAnimatorListener(this, flipRightAnimator))
                }
            }
        }

        inner class TaskRewardErrorCallback : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                binding?.layoutTaskCompletePrograss?.visibility = View.GONE
                t.printStackTrace()
                // Only ApiException messages are shown to the user; other errors are only printed.
                if (t is ApiException) {
                    Toaster.instance.showToast(t.message)
                }
            }
        }
    }
}
