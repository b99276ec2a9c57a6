/*
 * When invoked, checks task completion on the held fragment, shows a saved toast, and finishes the
 * activity if the fragment's context is one.
 */
package app.mine.ui

import app.mine.ui.MineEditFragment.Companion.checkTaskCompletion

import android.app.Activity
import app.storage.secure.Toaster

/**
 * 保存成功回调
 */
class SaveSuccessCallback(val fragmentHolder: EditFragmentHolder) :
    ((Boolean) -> Unit) {
    override fun invoke(success: Boolean) {
        fragmentHolder.fragment.checkTaskCompletion()
        Toaster.instance.showToast("保存成功")
        val context = fragmentHolder.fragment.requireContext()
        if (context is Activity) {
            context.finish()
        }
    }
}
