package app.mine.ui

import app.common.StubCallback
import app.media.PictureImageLoader
import app.media.SingleMediaPathCallback
import app.ui.dialog.MessageDialog
import com.torletor.android.base.R
import io.reactivex.rxjava3.functions.Consumer
import j.o.a.a.l0_2
import j.o.a.a.m0_2
import unnamed.OpenAppSettingsAction

class PhotoPermissionConsumer(private val fragment: MinePhotosFragment) : Consumer<Any> {

    override fun accept(t: Any) {
        val isOk: Boolean = t as Boolean
        if (isOk) {
            // 跳转拍摄或者相册选择页
            val callback = PhotoPickCallback(this)
            val selectionModel = l0_2(m0_2(fragment), 1)
            selectionModel.b(PictureImageLoader.getInstance())
            val config = selectionModel.a_4
            config.s = 1
            config.Q = true
            config.Z = true
            config.t = 9
            config.e0 = true
            config.j0 = false
            config.T = true
            config.J = 80
            config.D = 100
            selectionModel.a(SingleMediaPathCallback(callback))
        } else {
            MessageDialog(fragment.requireAppContext()).apply {
                this.binding?.titleText?.setText(R.string.dialog_show_premission_title)
                this.setContent("选择图片需要存储和拍照权限")
                this.setConfirm(cancelText = R.string.dialog_show_premission_cancel, callback = OpenAppSettingsAction(0, StubCallback))
                this.setCancel(confirmText = R.string.dialog_show_premission_agree, callback = OpenAppSettingsAction(1, StubCallback))
                this.show()
            }
        }
    }

}
