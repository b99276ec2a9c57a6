/*
 * Feeds a ViewPager2 with two pages, each a MomentListFragment that reads which list to show from
 * its "MomentListType" argument.
 */
package app.moment.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MomentPagerAdapter(
    homeFragment: MomentHomeFragment,
    fm: FragmentManager,
    lifecycle: Lifecycle
): FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = 2

    /**
     * Position 0 gives "recommend" and 1 gives "concern"; any other position falls back to
     * "recommend".
     */
    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        val fragment = MomentListFragment()
        fragment.arguments = Bundle().apply {
            putString(
                "MomentListType",
                when (position) {
                    0 ->"recommend"
                    1 ->"concern"
                    else -> "recommend"
                }
            )
        }
        return fragment
    }
}
