/*
 * Handles a failed sign-in request for TaskSignInDialog. It hides the host's loading bar, prints
 * the trace, and shows a toast only for ApiException messages, so other failures reach only the
 * log.
 */
package app.task.dialog

import android.view.View
import com.torletor.android.base.http.ApiException
import app.storage.secure.Toaster
import io.reactivex.rxjava3.functions.Consumer

class SignInErrorCallback(private val host: TaskSignInDialog) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val binding = host.binding
        binding?.loadingBar?.visibility = View.GONE
        t.printStackTrace()
        if (t is ApiException) {
            Toaster.instance.showToast(t.message)
        }
    }

}
