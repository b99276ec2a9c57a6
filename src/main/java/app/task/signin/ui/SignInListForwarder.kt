/*
 * Hands a reloaded sign-in list to the fragment reached through the click callback, so the
 * fragment rebinds its list and controls.
 */
package app.task.signin.ui

import com.torletor.android.task.lib.bean.TaskSignInListBean

class SignInListForwarder(private val clickCallback: SignInClickCallback) : Function1<TaskSignInListBean, Unit> {
    override fun invoke(bean: TaskSignInListBean) {
        val fragment = clickCallback.fragment
        TaskSignInFragment.bindSignInList(fragment, bean)
    }
}
