/*
 * Handles the voice edit sheet's buttons, and each one dismisses the dialog first. Retry then
 * opens MineVoiceFragment to record again.
 */
package app.mine.ui

import mine.mvp.UserInfoPresenter2
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.mine.widget.MineVoiceEditView

class VoiceEditDialogListener(
    val dialog: com.google.android.material.bottomsheet.BottomSheetDialog,
    val fragment: MineEditFragment
) : MineVoiceEditView.Callback {
    override fun onCancel() {
        dialog.dismiss()
    }

    override fun onRetry() {
        dialog.dismiss()
        BaseFragmentActivity.start(fragment.requireAppContext(), MineVoiceFragment::class.java.name)
    }

    override fun onDelete() {
        // Delete uploads an empty voice URL with zero duration. A null presenter skips the call,
        // and on success SaveResultCallback announces the cleared voice.
        dialog.dismiss()
        (fragment.presenter as UserInfoPresenter2?)?.uploadVoiceResult("", 0, SaveResultCallback)
    }
}
