/*
 * Switches the status bar text between dark and light as the app bar scrolls past a 130dp
 * threshold. HomeFragment.darkFont records the current mode, so ImmersionBar is re-initialised
 * only when the mode actually changes, not on every offset callback.
 */
package app.home.view

import android.content.res.Resources
import app.log.Logger
import app.text.log.TextLogUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar

class AppBarOffsetListener(private val context: HomeFragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        Logger.log(verticalOffset)
        when {
            // The threshold is 130 × density + 0.5, truncated to whole pixels. At density 3.0 that
            // gives 390.5, so 390px; at density 2.75 it gives 358px. The second branch uses <=, so
            // on each callback exactly one branch runs.
            Math.abs(verticalOffset) > (130 * TextLogUtils.getDisplayMetricsChecked("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density + 0.5f).toInt() -> {
                // The check comes before the flag is set, so repeated offsets past the threshold
                // skip the ImmersionBar call.
                if (!context.darkFont) {
                    ImmersionBar.with(context).statusBarDarkFont(true).init()
                }
                context.darkFont = true
            }
            Math.abs(verticalOffset) <= (130 * TextLogUtils.getDisplayMetricsChecked("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density + 0.5f).toInt() -> {
                if (context.darkFont) {
                    ImmersionBar.with(context).statusBarDarkFont(false).init()
                }
                context.darkFont = false
            }
        }
    }
}
