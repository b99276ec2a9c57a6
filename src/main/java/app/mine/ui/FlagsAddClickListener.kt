/*
 * Opens FlagsFragment inside a BaseFragmentActivity and passes the fragment's current personal
 * tags as a string array under the key "tag".
 */
package app.mine.ui

import android.os.Bundle
import android.view.View
import app.text.log.TextLogUtils
import com.torletor.android.base.base.BaseFragmentActivity

class FlagsAddClickListener(
    val fragment: MineSpecialFlagsFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The tags are copied into an array at click time, so later edits to personalTags don't
        // reach the opened screen.
        val tags = fragment.personalTags
        val args = Bundle().apply {
            putStringArray("tag", tags.toTypedArray())
        }
        TextLogUtils.launchActivityWithBundle(
            FlagsFragment::class.java,
            "MineFlagsAddFragment::class.java.name",
            BaseFragmentActivity.Companion,
            fragment.requireAppContext(),
            args
        )
    }
}
