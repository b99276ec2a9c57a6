/*
 * Handles a successful sign-in for TaskSignInDialog. It hides the host's loading bar and, only
 * when the response has data, shows a TaskCompleteDialog already on its reward side. It then
 * dismisses the host and hands the bean to the host's onTaskSelected. With null data, only the
 * loading bar changes.
 */
package app.task.dialog

import android.view.View
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.task.lib.bean.TaskSignInBean
import app.text.log.TextLogUtils
import io.reactivex.rxjava3.functions.Consumer

class SignInSuccessCallback(private val host: TaskSignInDialog) : Consumer<HttpResponse<TaskSignInBean>> {
    override fun accept(result: HttpResponse<TaskSignInBean>) {
        val binding = host.binding
        binding?.loadingBar?.visibility = View.GONE
        result.data?.let { taskSignInBean ->
            val doubleTextDialog = TaskCompleteDialog(host.context)
            val dayText = TextLogUtils.newBuilderOf("").append(taskSignInBean.id).append('天').toString()
            val rewardText = TextLogUtils.newBuilderOf("").append(taskSignInBean.rewards).toString()
            // Show the reward side of the dialog directly, without the flip animation.
            val dialogBinding = doubleTextDialog.binding
            if (dialogBinding != null) {
                // updateReward must fill the reward card before it is made visible, because that
                // card is shown immediately with no later update.
                doubleTextDialog.updateReward(rewardText)
                dialogBinding.layoutTaskCompleteLayout.visibility = View.GONE
                dialogBinding.layoutTaskRewardLayout.visibility = View.VISIBLE
            }
            doubleTextDialog.show()
            host.dismiss()
            // Receives the same bean whose rewards filled the dialog text.
            host.onTaskSelected(taskSignInBean)
        }
    }
}
