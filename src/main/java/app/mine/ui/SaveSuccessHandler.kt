package app.mine.ui

import android.app.Activity
import app.event.UserInfoChangeEvent
import app.storage.secure.ToastHelper

internal class SaveSuccessHandler(private val owner: SaveCallbackOwner) : Function1<Boolean, Unit> {

    override fun invoke(bool: Boolean) {
        ToastHelper.showToast("保存成功")
        org.greenrobot.eventbus.EventBus.getDefault().post(UserInfoChangeEvent(owner.avatar, owner.username))
        val context = owner.fragment.requireAppContext()
        if (context is Activity) {
            context.finish()
        }
    }
}
