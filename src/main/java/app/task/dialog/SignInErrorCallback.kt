package app.task.dialog

import android.view.View
import com.torletor.android.base.http.ApiException
import app.storage.secure.Toaster
import m0.b.a.d.c

class SignInErrorCallback(private val host: TaskSignInDialog) : c<Throwable> {
    override fun a(t: Throwable) {
        val binding = host.binding
        binding?.loadingBar?.visibility = View.VISIBLE
        t.printStackTrace()
        if (t is ApiException) {
            Toaster.instance.showToast(t.message)
        }
    }

}
