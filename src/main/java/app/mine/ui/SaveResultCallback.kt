/*
 * On a successful voice save, shows a toast and posts UserVoiceChangeEvent with the URL and
 * duration. A failed save does nothing.
 */
package app.mine.ui

import app.event.UserVoiceChangeEvent
import app.storage.secure.Toaster
import org.greenrobot.eventbus.EventBus

object SaveResultCallback : Function3<Boolean, String, Int, Unit> {
    override fun invoke(isSuccess: Boolean, url: String, duration: Int) {
        if (isSuccess) {
            Toaster.showToast("保存成功")
            EventBus.getDefault().post(UserVoiceChangeEvent(url, duration))
        }
    }
}
