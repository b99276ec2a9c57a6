/*
 * Swaps a profile header between an expanded look (white back and more icons, hidden title, light
 * status bar text) and a collapsed look (black icons, visible title, dark status bar text) based
 * on how far an AppBarLayout has scrolled. The owner's isCollapsed flag holds the current look.
 * Views and the status bar change only when the offset crosses the threshold, not on every offset
 * event.
 */
package app.home.view

import android.content.res.Resources
import android.view.View
import app.text.log.TextLogUtils
import app.ui.profile2.ToolbarGridBinding
import app.log.Logger
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.home.R

/**
 * scrollRange must be in pixels, like offset. AppBarLayout reports 0 when fully expanded and
 * negative values as it collapses, which is why Math.abs is applied.
 */
class AppBarOffsetListener2(private val owner: UserInfoFragment, private val scrollRange :Int) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        Logger.log(offset)
        // Switch to dark icons and show the title once scrolled within 120dp of the full range
        if (Math.abs(offset) > scrollRange - ((TextLogUtils.getDisplayMetricsChecked("", Resources.getSystem()).density * 120f) + 0.5f).toInt()) {
            if (!owner.isCollapsed) {
                val value = owner.getBinding() as ToolbarGridBinding
                value.iconSixth.setImageResource(R.drawable.iv_back_black)
                UserInfoFragment.getBinding(owner).iconSeventh.setImageResource(R.drawable.iv_more_black)
                UserInfoFragment.getBinding(owner).titleText.visibility =
                    View.VISIBLE
                ImmersionBar.with(owner).statusBarDarkFont(true).init()
            }
            owner.isCollapsed = true
        } else if (Math.abs(offset) <= scrollRange - ((TextLogUtils.getDisplayMetricsChecked("", Resources.getSystem()).density * 120f) + 0.5f).toInt()) {
            if (owner.isCollapsed) {
                val value = owner.getBinding() as ToolbarGridBinding
                value.iconSixth.setImageResource(R.drawable.iv_back_white)
                UserInfoFragment.getBinding(owner).iconSeventh.setImageResource(R.drawable.iv_more_white)
                UserInfoFragment.getBinding(owner).titleText.visibility =
                    View.GONE
                ImmersionBar.with(owner).statusBarDarkFont(false).init()
            }
            owner.isCollapsed = false
        }

    }
}
