/*
 * Handles taps on the avatar in MineEditFragment by asking for camera and storage permissions.
 * Once they are granted, it starts single-image picking with an AvatarSelectHandler. When the
 * request yields false, it explains the need in a MessageDialog. Both of that dialog's buttons run
 * OpenAppSettingsAction, each with a different first argument.
 */
package app.mine.ui

import android.Manifest
import android.view.View
import app.storage.secure.NoOpCallback
import unnamed.OpenAppSettingsAction
import app.media.PictureHelper
import app.ui.dialog.MessageDialog
import com.torletor.android.base.R
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

class AvatarClickListener(private val fragment: MineEditFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Errors from the permission stream go to IgnoreErrorConsumer and completion does nothing,
        // so only the emitted boolean decides the outcome.
        fragment.rxPermissions.request(*permissions).subscribe(object : Consumer<Boolean> {
            override fun accept(canStartApp: Boolean) {
                if (canStartApp) {
                    // 全部同意后调用
                    PictureHelper.pickSingleImage(fragment, AvatarSelectHandler(fragment))
                } else {
                    // A new dialog is built with the fragment's app context on every denial, and
                    // nothing carries over between taps.
                    val showDialog = MessageDialog(fragment.requireAppContext())
                    showDialog.binding?.titleText?.setText(R.string.dialog_show_premission_title)
                    showDialog.setContent("选择图片需要存储和拍照权限")
                    showDialog.setConfirm(textRes = R.string.dialog_show_premission_cancel, action = OpenAppSettingsAction(0, NoOpCallback))
                    showDialog.setCancel(textRes = R.string.dialog_show_premission_agree, action = OpenAppSettingsAction(1, NoOpCallback))
                    showDialog.show()
                }
            }

        }, IgnoreErrorConsumer, Functions.EMPTY_ACTION
        )
    }
}
