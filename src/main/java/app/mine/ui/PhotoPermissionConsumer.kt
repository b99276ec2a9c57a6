/*
 * Receives the result of a permission request for MinePhotosFragment. If permission is granted, it
 * opens the PictureSelector gallery with camera, compression, preview and crop enabled, and sends
 * the picked media through SingleMediaPathCallback to a UsernameSearchFunction built from this
 * consumer. If permission is denied, it shows a MessageDialog whose two buttons run
 * OpenAppSettingsAction with indices 0 and 1.
 */
package app.mine.ui

import app.storage.secure.NoOpCallback as StubCallback
import app.media.PictureImageLoader
import app.media.SingleMediaPathCallback
import app.ui.dialog.MessageDialog
import com.torletor.android.base.R
import io.reactivex.rxjava3.functions.Consumer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import unnamed.OpenAppSettingsAction

class PhotoPermissionConsumer(val fragment: MinePhotosFragment) : Consumer<Any> {

    override fun accept(t: Any) {
        // The emitted value must be a Boolean; any other type makes this cast throw.
        val isOk: Boolean = t as Boolean
        if (isOk) {
            // 跳转拍摄或者相册选择页
            val callback = UsernameSearchFunction(this)
            val selectionModel = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
            selectionModel.imageEngine(PictureImageLoader.getInstance())
            selectionModel.selectionMode(1)
            selectionModel.isCamera(true)
            // Compression applies to images above the minimum size set below, and cropped output
            // uses a cut-out quality of 80.
            selectionModel.isCompress(true)
            selectionModel.maxSelectNum(9)
            selectionModel.isPreviewImage(true)
            selectionModel.isGif(false)
            selectionModel.isEnableCrop(true)
            selectionModel.cutOutQuality(80)
            selectionModel.minimumCompressSize(100)
            // The selection result goes to the path callback, which forwards it to the callback
            // created above.
            selectionModel.forResult(SingleMediaPathCallback(callback))
        } else {
            // The denial dialog is built on the fragment's context and shown right away; both
            // button actions use StubCallback.
            MessageDialog(fragment.requireAppContext()).apply {
                this.binding?.titleText?.setText(R.string.dialog_show_premission_title)
                this.setContent("选择图片需要存储和拍照权限")
                this.setConfirm(textRes = R.string.dialog_show_premission_cancel, action = OpenAppSettingsAction(0, StubCallback))
                this.setCancel(textRes = R.string.dialog_show_premission_agree, action = OpenAppSettingsAction(1, StubCallback))
                this.show()
            }
        }
    }

}
