/*
 * Handles a day picked in the sign-in dialog by reloading the sign-in list with reward true. The
 * result goes through SignInListForwarder back to the fragment.
 */
package app.task.signin.ui

import app.task.dialog.TaskSignInDialog
import com.torletor.android.task.lib.bean.TaskSignInBean

class SignInClickCallback(
    dialog: TaskSignInDialog,
    val fragment: TaskSignInFragment,
) : Function1<TaskSignInBean, Unit> {
    override fun invoke(it: TaskSignInBean) {
        fragment.presenter?.loadSignInList(true, SignInListForwarder(this))
    }
}
