/*
 * Creates the home pages inside HomeFragment's child fragment manager and lifecycle. Position 0,
 * and any unknown position, gives a ChatListFragment, and position 1 gives an IntimateFragment.
 * With a count of 1, ViewPager2 asks only for position 0.
 */
package app.chat.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(
    fragment: HomeFragment,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(pos: Int): Fragment {
        return when (pos) {
            0 -> ChatListFragment()
            1 -> IntimateFragment()
            else -> ChatListFragment()
        }
    }
    override fun getItemCount(): Int {
        return 1
    }

}
