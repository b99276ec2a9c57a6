/*
 * Hides the gift home fragment when its bottom sheet closes, so showing it again triggers
 * onHiddenChanged.
 */
package app.gift.ui2

import android.content.DialogInterface

class BottomDialogDismissListener(private val fragment: GiftHomeFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        fragment.parentFragmentManager.beginTransaction().hide(fragment).commit()
    }
}
