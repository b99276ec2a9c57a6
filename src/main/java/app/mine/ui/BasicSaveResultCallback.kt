/*
 * After a profile save, shows a "save succeeded" toast, posts the owner's avatar and name on the
 * default EventBus, and finishes the host when its context is an Activity.
 */
package app.mine.ui

import android.app.Activity
import app.event.UserInfoChangeEvent
import app.storage.secure.ToastHelper

internal class BasicSaveResultCallback(private val owner: BasicSaveCallback) : Function1<Boolean, Unit> {

    override fun invoke(bool: Boolean) {
        ToastHelper.showToast("保存成功")
        org.greenrobot.eventbus.EventBus.getDefault().post(UserInfoChangeEvent(owner.avatarUrl, owner.username))
        val context = owner.outer.fragment.requireAppContext()
        if (context is Activity) {
            context.finish()
        }
    }
}
