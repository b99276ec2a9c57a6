/*
 * Persists the silence switch state in the user store and forwards it to the chat module's quiet
 * mode.
 */
package app.mine.ui

import app.StringUtils
import app.storage.secure.MmkvStore
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.ChatRouterService
import com.suke.widget.SwitchButton

object SilenceCheckedListener : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        // The flag is stored first. The service at route "/chat/home" then receives the new state,
        // and if navigation returns no ChatRouterService, only the stored flag changes.
        MmkvStore.userStore.putBoolean(StringUtils.decode(""), isChecked)
        (ARouter.getInstance().build("/chat/home").navigation() as? ChatRouterService)?.setQuietMode(isChecked)
    }
}
