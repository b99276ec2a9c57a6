/*
 * Saves MineFlagsFragment's userTags through the presenter while a loading state shows. When the
 * callback runs, it shows a toast, dismisses the loading state, posts a TagsChangeEvent and
 * finishes the host if that host is an Activity.
 */
package app.mine.ui

import android.app.Activity
import android.view.View
import app.event.TagsChangeEvent
import app.storage.secure.Toaster
import mine.mvp.UserTagPresenter
import org.greenrobot.eventbus.EventBus

class SaveClickListener2(
    val fragment: MineFlagsFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.setLoading(true)
        (fragment.presenter as UserTagPresenter?)?.saveUserTotalTags(fragment.userTags) {
            Toaster.showToast("保存成功")
            fragment.dismissLoading()
            EventBus.getDefault().post(TagsChangeEvent(fragment.userTags))
            fragment.requireAppContext().let { if (it is Activity) it.finish() }
        }
    }
}
