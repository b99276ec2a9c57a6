/*
 * Watches an AppBarLayout's vertical offset and switches the TaskCenterFragment's back icon, title
 * and status bar font between a light and a dark style. The fragment's loaded flag is the shared
 * state that records which style is showing, so each restyle runs only when the offset crosses the
 * 100dp threshold.
 */
package app.task.signin.ui

import android.content.res.Resources
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.task.lib.R
import kotlin.math.abs

class AppBarOffsetListener(val fragment: TaskCenterFragment): AppBarLayout.OnOffsetChangedListener {

    // Switches the top bar to its dark style once scrolled past 100dp, and back again below it.
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is negative while collapsing, so its absolute value is compared with 100dp in
        // pixels, rounded. At density 3 the threshold is (300 + 0.5).toInt() = 300, so an offset
        // of -301 selects the dark style and -300 keeps the light one.
        if (abs(verticalOffset) > (Resources.getSystem().displayMetrics.density * 100f + 0.5f).toInt()) {
            // loaded is false only while the light style shows, so scrolling further past the
            // threshold does not reset the image, title or ImmersionBar again.
            if (!fragment.loaded) {
                fragment.binding.taskCenterTopBack.setImageResource(R.drawable.iv_back_black)
                fragment.binding.taskCenterTopTitle.visibility = View.VISIBLE
                ImmersionBar.with(fragment)
                    .statusBarDarkFont(true)
                    .init()
            }
            fragment.loaded = true
        } else if (abs(verticalOffset) <= (Resources.getSystem().displayMetrics.density * 100f + 0.5f).toInt()) {
            if (fragment.loaded) {
                fragment.binding.taskCenterTopBack.setImageResource(R.drawable.iv_back_white)
                fragment.binding.taskCenterTopTitle.visibility = View.GONE
                ImmersionBar.with(fragment)
                    .statusBarDarkFont(false)
                    .init()
            }
            fragment.loaded = false
        }
    }
}
