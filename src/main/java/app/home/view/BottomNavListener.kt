/*
 * Maps each bottom navigation item to a MainActivity pager page and sets the status bar font
 * colour for that page. Home and mine use light text; moment and message use dark text. The page
 * indices 0 to 3 must stay in step with the positions in MainPagerAdapter.createFragment.
 */
package app.home.view

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.home.R
import com.torletor.android.home.view.MainActivity

class BottomNavListener(private val activity: MainActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_main -> {
                ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(false).init()
                // Passing false switches pages instead of scrolling smoothly through the pages in
                // between.
                activity.viewPager.setCurrentItem(0, false)
            }
            R.id.menu_moment -> {
                ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init()
                activity.viewPager.setCurrentItem(1, false)
            }
            R.id.menu_message -> {
                ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init()
                activity.viewPager.setCurrentItem(2, false)
            }
            R.id.menu_mine -> {
                ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(false).init()
                activity.viewPager.setCurrentItem(3, false)
            }
        }
        // The result is true even for an unmatched id, so the tapped item always shows as
        // selected; an unmatched id leaves the page unchanged.
        return true
    }
}
