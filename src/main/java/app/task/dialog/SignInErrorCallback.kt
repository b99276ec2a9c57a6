package app.task.dialog

import android.view.View
import com.torletor.android.base.http.ApiException
import app.storage.secure.Toaster
import io.reactivex.rxjava3.functions.Consumer

class SignInErrorCallback(private val host: TaskSignInDialog) : c<Throwable> {
    override fun accept(t: Throwable) {
        val binding = host.binding
        binding?.loadingBar?.visibility = View.VISIBLE
        t.printStackTrace()
        if (t is ApiException) {
            Toaster.instance.showToast(t.message)
        }
    }

}
