/*
 * Supplies the three pages of a ViewPager2 (invite income, invite list and MineInviteFragment2)
 * and builds a new fragment whenever a position is requested.
 */
package app.mine.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 我的主页page适配器
 */
class HomeTabsAdapter(activity: MineInviteFragment, fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    /**
     * Must match the branches below; any position past 2 falls back to the income page.
     */
    override fun getItemCount(): Int = 3
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> InviteIncomeFragment()
            1 -> InviteListFragment()
            2 -> MineInviteFragment2()
            else -> InviteIncomeFragment()
        }
    }

}
