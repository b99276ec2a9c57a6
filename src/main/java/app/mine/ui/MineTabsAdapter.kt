/*
 * Supplies the four ViewPager2 pages. Positions 0 to 2 are UserListFragment instances whose
 * "MineUserListType" argument selects "friends", "concern" or "fans". Position 3 is a
 * UserListFragment2 with no arguments.
 */
package app.mine.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MineTabsAdapter(
    owner: UsersFragment,
    fm: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount()= 4

    override fun createFragment(position: Int): Fragment {

        if(position == 3){

            return UserListFragment2()
        }

        val type = when(position){
            0 -> "friends"
            1 -> "concern"
            2 -> "fans"
            else -> "friends"
        }

        // The arguments are attached before the fragment is returned, so they are present when the
        // fragment is created.
        return UserListFragment().apply {
            val bundle = Bundle()
            bundle.putString("MineUserListType", type)
            arguments = bundle
        }
    }

}
