/*
 * Shows the sign-in section: a horizontal list of sign-in days, the day count, and either a sign
 * button or a signed label. initData loads the list with reward false, and bindSignInList stores
 * it, refills the adapter's backing list, sets the today and tomorrow markers and updates the
 * labels. The sign button opens a TaskSignInDialog. Picking a day there runs SignInClickCallback
 * and SignInListForwarder, which reload with reward true and call bindSignInList again.
 * bindSignInList casts mBinding, so it needs the view to be created first.
 */
package app.task.signin.ui

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.task.adapter.SignInAdapter
import app.task.dialog.TaskSignInDialog
import app.task.signin.contract.TaskSignInPresenterView
import app.task.signin.contract.TaskSignInView
import app.ui.base.BaseMvpFragment
import com.torletor.android.task.lib.bean.TaskSignInBean
import com.torletor.android.task.lib.bean.TaskSignInListBean
import com.torletor.android.task.lib.databinding.FragmentTaskSignInBinding
import com.torletor.android.task.lib.mvp.presenter.TaskPresenter

class TaskSignInFragment : BaseMvpFragment<TaskSignInPresenterView, TaskSignInView, ViewBinding>(), TaskSignInPresenterView {
    /**
     * The adapter wraps this same list, so bindSignInList's clear and addAll change what it shows
     * once it is notified.
     */
    private val signInBeans = mutableListOf<TaskSignInBean>()
    private val adapter by lazy { SignInAdapter(signInBeans) }
    /**
     * Stays null until the first load completes. The sign button checks it to decide whether to
     * keep the dialog for reuse.
     */
    private var signInList: TaskSignInListBean? = null
    private var signInDialog: TaskSignInDialog? = null

    override fun createPresenter(): TaskSignInView = TaskPresenter()

    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        FragmentTaskSignInBinding.inflate(inflater)

    override fun isRouterEnabled() = false

    override fun isStateLayoutEnabled() = true

    override fun initView(root: View) {
        super.initView(root)
        val binding = mBinding as FragmentTaskSignInBinding
        binding.layoutTaskSignInReview.layoutManager =
            LinearLayoutManager(requireAppContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.layoutTaskSignInReview.adapter = adapter
        binding.layoutTaskSignInBtnSign.setOnClickListener(
            fun(_: View) {
                // The dialog is built on a click and reused after that once the loaded list and the
                // selection callback are attached; a click before the list loads builds a new one.
                var dialog = signInDialog
                if (dialog == null) {
                    dialog = TaskSignInDialog(requireAppContext())
                    signInList?.let {
                        signInDialog = dialog
                        dialog.setSignInData(it)
                        dialog.onTaskSelected = SignInClickCallback(dialog, this@TaskSignInFragment)
                    }
                    dialog.show()
                } else {
                    dialog.show()
                }
            }
        )
    }

    override fun initData() {
        presenter?.loadSignInList(false) { bean ->
            bindSignInList(this, bean)
        }
    }

    companion object {
        internal const val STATE_UNSIGNED = 0

        /** Shows the loaded sign-in list: items, today/tomorrow markers, day count and sign state. */
        @JvmStatic
        fun bindSignInList(fragment: TaskSignInFragment, bean: TaskSignInListBean) {
            fragment.signInList = bean
            fragment.signInBeans.clear()
            fragment.signInBeans.addAll(bean.list)
            val adapter = fragment.adapter
            val today = bean.today
            val days = bean.days
            // If today is 0, the today marker goes on the item at index days; for example, days 2
            // tags the third item. If today is 1, the tomorrow marker goes at days % 7; for
            // example, days 7 gives index 0. Any other value hides both markers.
            if (today == 0) {
                adapter.todayPosition = days
                adapter.tomorrowPosition = -1
            } else if (today == 1) {
                adapter.todayPosition = -1
                adapter.tomorrowPosition = days % 7
            } else {
                adapter.todayPosition = -1
                adapter.tomorrowPosition = -1
            }
            // A full refresh is needed because the marker positions changed along with the data,
            // and every row must rebind to move its markers.
            fragment.adapter.notifyDataSetChanged()
            val binding = fragment.mBinding as FragmentTaskSignInBinding
            binding.layoutTaskSignInTvDay.text = "${bean.days}天"
            // When today is 1, the signed label shows and the button is hidden. Any other value
            // shows the button instead.
            binding.layoutTaskSignInTvSigned.visibility = if (bean.today == 1) View.VISIBLE else View.GONE
            binding.layoutTaskSignInBtnSign.visibility = if (bean.today != 1) View.VISIBLE else View.GONE
        }
    }
}
