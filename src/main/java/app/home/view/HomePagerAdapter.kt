/*
 * Supplies pages for the home ViewPager2 through FragmentStateAdapter. getItemCount is fixed at 1,
 * so only position 0 is requested, and both branches of createFragment return a new
 * ContentFragment.
 */
package app.home.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(
    fragment: HomeFragment,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            ContentFragment()
        } else {
            ContentFragment()
        }
    }

    override fun getItemCount(): Int {
        return 1
    }
}
