/*
 * A sign-in handler that takes a TaskSignInBean and ignores it, for callers that need a callback
 * doing nothing.
 */
package app.task.dialog

import com.torletor.android.task.lib.bean.TaskSignInBean

object NoOpSignInHandler : (TaskSignInBean) -> Unit {
    override fun invoke(signInBean: TaskSignInBean) {
        // do nothing
    }
}
