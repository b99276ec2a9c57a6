package app.mine.ui

import android.view.View

/** Every settings row opens the system details page of the app. */
class SettingMessageClickListener(private val id: Int, private val fragment: SettingMessageFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.id) {
            0, 1, 2, 3 -> SettingMessageFragment.openAppSettings(this.fragment)
            else -> throw NullPointerException()
        }
    }
}
