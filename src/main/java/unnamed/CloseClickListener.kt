/*
 * Handles clicks on an AgreementDialog button, choosing by mode: 0 finishes the activity hosting
 * the dialog, and 1 stores a true flag, notifies the dialog's listener and dismisses the dialog.
 */
package unnamed

import android.app.Activity
import android.view.View
import app.agreement.AgreementDialog
import app.StringUtils
import app.storage.secure.MmkvStore

/**
 * 协议弹窗按钮监听器：0 退出应用，1 确认同意
 */
class CloseClickListener(val mode: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (mode) {
            0 -> {
                val agreementDialog = target as AgreementDialog
                (agreementDialog.mContext as Activity).finish()
            }
            1 -> {
                val agreementDialog = target as AgreementDialog
                // The flag is written before onConfirm runs, so the listener can already read it
                // as stored.
                MmkvStore.instance.saveDefaultBackup(StringUtils.normalize(""), true)

                agreementDialog.listener?.onConfirm()

                agreementDialog.dismiss()
            }
            else -> throw NullPointerException()
        }

    }
}
