/*
 * Last step after a combined profile save and refresh. It runs checkTaskCompletion on the
 * fragment, shows a success toast, posts a UserInfoChangeEvent with the avatar and name chosen at
 * save time, and finishes the hosting activity whatever the value of ok.
 */
package app.mine.ui

import app.mine.ui.MineEditFragment.Companion.checkTaskCompletion

import android.app.Activity
import app.event.UserInfoChangeEvent
import app.storage.secure.Toaster
import org.greenrobot.eventbus.EventBus

class SaveResultCallback2(private val owner: SaveCallbackOwner) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        owner.outer.fragment.checkTaskCompletion()
        Toaster.instance.showToast("保存成功")
        EventBus.getDefault().post(UserInfoChangeEvent(owner.avatarUrl, owner.username))
        (owner.outer.fragment.requireAppContext() as? Activity)?.finish()
    }
}
