/*
 * Shows centered toasts through a single shared ToastUtils instance. Messages are run through
 * String.format with any arguments, and the raw text is kept if formatting fails. show and
 * LogUtil.show both route into showToast.
 */
package app.storage.secure

import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import java.util.IllegalFormatException

object Toaster {
    @JvmField
    val instance = this

    @JvmField
    val toast =
        ToastUtils().apply {
            setGravity(Gravity.CENTER, 0, 0)
        }

    init {
        // Long-duration variant; configured but not kept
        ToastUtils().apply {
            setGravity(Gravity.CENTER, 0, 0)
            setDurationIsLong(true)
        }
    }

    fun showToast(
        message: String?,
        vararg args: Any?,
    ) {
        var text = message
        if (text != null) {
            try {
                // Formatting runs even with no args. A message with a stray format specifier
                // throws here, and the unformatted text is shown instead.
                text = String.format(text, *args)
            } catch (e: IllegalFormatException) {
                e.printStackTrace()
            }
        }
        // A null message is passed through to the shared toast unchanged.
        toast.show(text)
    }

    fun show(message: String?) = showToast(message)

    object LogUtil {
        // Delegates to show, and through it to showToast with no format arguments.
        @JvmStatic
        fun show(message: String?) = instance.show(message)
    }
}
