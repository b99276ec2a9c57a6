/*
 * Reuses the task list screen with every adapter set to coin rewards and a male coin icon and
 * label. It shows the integral count in place of the coin count and reloads that count each time
 * the fragment resumes.
 */
package app.task.signin.ui

import android.view.View
import app.task.signin.contract.TaskSignInView
import com.torletor.android.task.lib.R

class TaskMaleFragment: TaskBaseFragment() {

    companion object {
        const val MALE_INDEX = 0
    }

    override fun initView(view: View) {
        super.initView(view)
        // This runs after super.initView has attached the adapters and before initData fills the
        // lists, so the first rows already use coin rewards.
        newAdapter.useCoinReward = true
        dailyAdapter.useCoinReward = true
        timerAdapter.useCoinReward = true
        advAdapter.useCoinReward = true

        binding.taskFemaleIvCoin.setImageResource(R.drawable.iv_task_male_coin)
        binding.taskFemaleTvCoin.setText(R.string.task_male_coin_balance)
    }

    override fun initData() {
        (presenter as TaskSignInView?)?.loadTaskList {
            updateTasks(it)
        }
        (presenter as TaskSignInView?)?.loadIntegralCount {
            binding.taskFemaleTvBalance.text = it.toString()
        }
    }

    /**
     * Reloading here keeps the balance current when the user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        (presenter as TaskSignInView?)?.loadIntegralCount {
            binding.taskFemaleTvBalance.text = it.toString()
        }
    }
}
