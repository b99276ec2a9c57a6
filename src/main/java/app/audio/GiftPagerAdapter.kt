/*
 * Builds one GiftDetailFragment per category in the bottom view's categoryOrder for a ViewPager2
 * and seeds each one with that category's gifts. Every created fragment is kept in a list so that
 * a selection on any page can be copied into all of them. The same selection also sets the bottom
 * view's selectedGift and switches which action controls it shows.
 */
package app.audio

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.gift.ui2.GiftDetailFragment
import com.torletor.android.gift.lib.widget.GiftHomeBottomView

class GiftPagerAdapter(
    private val bottomView: GiftHomeBottomView,
    fragmentManager: androidx.fragment.app.FragmentManager,
    lifecycle: androidx.lifecycle.Lifecycle,
    childFragmentManager: FragmentManager,
    childLifecycle: Lifecycle
) : FragmentStateAdapter(childFragmentManager, childLifecycle) {

    /**
     * Grows by one on each createFragment call, and nothing here removes entries.
     */
    private val fragments = mutableListOf<GiftDetailFragment>()

    override fun getItemCount(): Int = bottomView.categoryOrder.size

    override fun createFragment(position: Int): Fragment {
        val fragment = GiftDetailFragment()
        // getOrNull gives null past the end of categoryOrder. A null or unknown category falls
        // back to an empty gift list.
        val categoryId = bottomView.categoryOrder.getOrNull(position)
        val gifts = bottomView.categoryGifts[categoryId] ?: emptyList()
        fragment.gifts.clear()
        fragment.gifts.addAll(gifts)
        fragment.adapter.notifyDataSetChanged()
        
        // 设置点击礼物回调
        fragment.onGiftSelected = { gift ->
            fragments.forEach { frag ->
                frag.adapter.selectedGift = gift
                // Every fragment created so far receives the same selectedGift and redraws, so
                // only the chosen gift looks selected across pages.
                frag.adapter.notifyDataSetChanged()
            }
            bottomView.selectedGift = gift
            if (gift.multiSend == 1) {
                // A multiSend of 1 shows likeText and actionRow and hides shareText; any other
                // value flips all three. With a null binding nothing changes.
                bottomView.binding?.likeText?.visibility = View.VISIBLE
                bottomView.binding?.actionRow?.visibility = View.VISIBLE
                bottomView.binding?.shareText?.visibility = View.GONE
            } else {
                bottomView.binding?.likeText?.visibility = View.GONE
                bottomView.binding?.actionRow?.visibility = View.GONE
                bottomView.binding?.shareText?.visibility = View.VISIBLE
            }
        }
        
        // The fragment is recorded only after its callback is set, so later selections reach it
        // too.
        fragments.add(fragment)
        return fragment
    }
}
