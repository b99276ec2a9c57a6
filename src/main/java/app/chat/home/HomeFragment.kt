/*
 * Hosts the chat home screen, a tab strip above a ViewPager2 that are kept in step in both
 * directions. HomePagerAdapter supplies the pages, and HomePageChangeListener pushes page moves
 * into the strip. HomeTabAdapter's title clicks set the pager's current item, and both of these
 * reach the views through tabBinding(). The header's left layout opens the users screen through
 * MineClickListener.
 */
package app.chat.home

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.common.binding.TabHeaderBinding
import app.ui.base.BaseFragment
import com.torletor.android.chat.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeFragment : BaseFragment<TabHeaderBinding>() {

    override fun isRouterEnabled() = false

    // exposes the binding to the tab adapter and the page change listener
    fun tabBinding(): TabHeaderBinding {
        return mBinding
    }

    override fun createBinding(layoutInflater: LayoutInflater): TabHeaderBinding {
        val view = layoutInflater.inflate(R.layout.fragment_chat_home, null, false)
        // missingId always holds the id being looked up, so the exception below names the first
        // view the layout lacks.
        var missingId = R.id.chat_home_layout_friend
        val contentLayout = view.findViewById<LinearLayout>(missingId)
        if (contentLayout != null) {
            missingId = R.id.chat_home_layout_tab
            val tabIndicator = view.findViewById<MagicIndicator>(missingId)
            if (tabIndicator != null) {
                missingId = R.id.chat_home_status_view
                val titleText = view.findViewById<TextView>(missingId)
                if (titleText != null) {
                    missingId = R.id.chat_home_viewpage
                    val viewPager = view.findViewById<ViewPager2>(missingId)
                    if (viewPager != null) {
                        return TabHeaderBinding(view as LinearLayout, contentLayout, tabIndicator, titleText, viewPager)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun initView(view: View) {

        val layoutParams = mBinding
            .leftText.layoutParams

        // The text view's height is set to the status bar height, which reserves that space at the
        // top of the header.
        layoutParams.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()

        mBinding
            .leftLayout.setOnClickListener(MineClickListener(this))

        val pagerAdapter = HomePagerAdapter(this, childFragmentManager, lifecycle)
        mBinding.run {

            viewPager.adapter = pagerAdapter
            viewPager.registerOnPageChangeCallback(HomePageChangeListener(fragment = this@HomeFragment))

        }

        // The navigator is attached after the pager callback is registered, and until then the
        // callback's navigator?. calls do nothing.
        mBinding.tabIndicator.also {

            it.navigator = CommonNavigator(requireAppContext()).apply {
                adapter = HomeTabAdapter(this@HomeFragment)
            }

        }

    }

    override fun initData() {

    }

}
