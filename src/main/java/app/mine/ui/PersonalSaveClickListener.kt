/*
 * Saves the user's tags with the current special-tag selection as the personal list. When the
 * presenter's callback runs, it shows a toast, posts a TagsChangeEvent and finishes the host if
 * that host is an Activity.
 */
package app.mine.ui

import android.app.Activity
import android.view.View
import app.event.TagsChangeEvent
import app.storage.secure.Toaster
import mine.mvp.UserTagPresenter
import org.greenrobot.eventbus.EventBus

class PersonalSaveClickListener(
    val fragment: MineSpecialFlagsFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.setLoading(true)
        // Copied with toList so later selection changes don't alter what is being saved.
        fragment.userTags.personal = fragment.selectedSpecialTags.toList()

        (fragment.presenter as UserTagPresenter?)?.saveUserTotalTags(fragment.userTags) {
            Toaster.showToast("保存成功")
            fragment.dismissLoading()
            EventBus.getDefault().post(TagsChangeEvent(fragment.userTags))
            fragment.requireAppContext()
                .let { context -> if (context is Activity) context.finish() }
        }
    }
}
