/*
 * Hosts the home screen: a CoordinatorLayout with an app bar, a top row of shortcut entries, a tab
 * indicator and a ViewPager2 of content pages. createBinding resolves these views into
 * MainCoordinatorBinding, and initView connects them. It adds the app bar offset listener, the tab
 * navigator, the pager adapter, a page callback that keeps the indicator in step with the pager,
 * and click handlers on three header entries. The fragment is subscribed to the default EventBus
 * only between onResume and onPause. A UserInfoHolder event received in that window adds a gift
 * fragment for that user. onResume also reapplies the status bar text color from darkFont.
 */
package app.home.view

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import app.mvp.BaseView
import app.model.UserInfoHolder
import app.text.log.TextLogUtils
import app.ui.base.BaseMvpFragment
import app.ui.profile2.MainCoordinatorBinding
import app.ui.profile2.MenuRowBinding
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.router.service.GiftRouterService
import com.torletor.android.base.widget.BaseClickLinearLayout
import com.torletor.android.home.R
import com.torletor.android.home.presenter.MainHomePresenter
import net.lucode.hackware.magicindicator.MagicIndicator
import unnamed.QuickRecordClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseMvpFragment<BaseView, MainHomePresenter, MainCoordinatorBinding>() {

    /**
     * Status bar text color applied on every onResume: true gives dark text, false gives light
     * text.
     */
    var darkFont = false

    override fun isRouterEnabled(): Boolean {
        return false
    }

    /**
     * Same lookup pattern as elsewhere: id is assigned before each lookup so that the exception
     * names the first missing view. The casts assume that each view has the matching widget type
     * in the layout.
     */
    override fun createBinding(layoutInflater: LayoutInflater): MainCoordinatorBinding {
        val view = layoutInflater.inflate(R.layout.fragment_main_home, null, false)
        var id: Int = R.id.main_home_appbar
        val d: View? = view.findViewById(id)
        if (d != null) {
            id = R.id.main_home_gift
            val d2: View? = view.findViewById(id)
            if (d2 != null) {
                id = R.id.main_home_layout_filter
                val d3: View? = view.findViewById(id)
                if (d3 != null) {
                    id = R.id.main_home_layout_tab
                    val d4: View? = view.findViewById(id)
                    if (d4 != null) {
                        id = R.id.main_home_layout_top
                        val d5: View? = view.findViewById(id)
                        if (d5 != null) {
                            id = R.id.main_home_top_iv_video
                            // The five header children are searched only inside
                            // main_home_layout_top (d5), not the whole tree, so they must be its
                            // descendants.
                            val d6: View? = d5.findViewById(id)
                            if (d6 != null) {
                                id = R.id.main_home_top_layout_chat
                                val d7: View? = d5.findViewById(id)
                                if (d7 != null) {
                                    id = R.id.main_home_top_layout_coin
                                    val d8: View? = d5.findViewById(id)
                                    if (d8 != null) {
                                        id = R.id.main_home_top_layout_video
                                        val d9: View? = d5.findViewById(id)
                                        if (d9 != null) {
                                            id = R.id.main_home_top_layout_voice
                                            val d10: View? = d5.findViewById(id)
                                            if (d10 != null) {
                                                val d11: MenuRowBinding =
                                                    MenuRowBinding(
                                                        d5 as LinearLayout,
                                                        d6 as ImageView,
                                                        d7 as BaseClickLinearLayout,
                                                        d8 as BaseClickLinearLayout,
                                                        d9 as BaseClickLinearLayout,
                                                        d10 as BaseClickLinearLayout
                                                    )
                                                // The toolbar and the pager are searched from the
                                                // root again. They are nested inside the d5 check,
                                                // so a missing toolbar or pager also ends at the
                                                // throw that follows.
                                                id = R.id.main_home_toolbar
                                                val d12: Toolbar? = view.findViewById(id)
                                                if (d12 != null) {
                                                    id = R.id.main_home_viewpager
                                                    val d13: ViewPager2? = view.findViewById(id)
                                                    if (d13 != null) {
                                                        return MainCoordinatorBinding(
                                                            view as CoordinatorLayout,
                                                            d as AppBarLayout,
                                                            d2 as FrameLayout,
                                                            d3 as LinearLayout,
                                                            d4 as MagicIndicator,
                                                            d11,
                                                            d12,
                                                            d13
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when any view from the video icon through the pager is
                            // missing. d5 shares the same resources, so the name lookup still
                            // works.
                            throw NullPointerException("Missing required view with ID: ".plus(
                                d5.resources.getResourceName(
                                    id
                                )
                            )
                            )
                        }
                    }
                }
            }
        }
        // Reached when one of the first five views is missing.
        throw NullPointerException("Missing required view with ID: ".plus(
            view.resources.getResourceName(
                id
            )
        )
        )
    }

    override fun createPresenter(): MainHomePresenter {
        return MainHomePresenter()
    }

    override fun initView(view: View) {
        super.initView(view)
        // The toolbar is resized to the status bar height in pixels. The next line attaches the
        // app bar offset listener.
        val statusH = BarUtils.getStatusBarHeight()
        (getBinding() as MainCoordinatorBinding).toolbar.layoutParams.height = statusH
        (getBinding() as MainCoordinatorBinding).appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        val commonNavigator = CommonNavigator(requireAppContext())
        commonNavigator.setAdapter(MainTabAdapter(this))
        (getBinding() as MainCoordinatorBinding).tabIndicator.navigator = commonNavigator
        // The pages belong to childFragmentManager and to this fragment's lifecycle, so they are
        // managed with this fragment rather than with the activity.
        val adapter = HomePagerAdapter(this, childFragmentManager, lifecycle)
        (getBinding() as MainCoordinatorBinding).pager.adapter = adapter
        // The indicator follows the pager only through this callback, which forwards the pager's
        // events to it. The header entries that follow get QuickRecordClickListener with indexes
        // 0, 1 and 2 for menu4, menu3 and menu2.
        val collector: HomePageChangeCallback = HomePageChangeCallback(this)
        (getBinding() as MainCoordinatorBinding).pager.registerOnPageChangeCallback(collector)
        (getBinding() as MainCoordinatorBinding).header.menu4.setOnClickListener(QuickRecordClickListener(0, this))
        (getBinding() as MainCoordinatorBinding).header.menu3.setOnClickListener(QuickRecordClickListener(1, this))
        (getBinding() as MainCoordinatorBinding).header.menu2.setOnClickListener(QuickRecordClickListener(2, this))
        (getBinding() as MainCoordinatorBinding).pager.currentItem = 0
    }

    override fun initData() {

    }

    /**
     * Unregistering here pairs with registering in onResume, so events arrive only while the
     * fragment is resumed. The pair must stay balanced, because EventBus throws if the same
     * subscriber registers twice.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDingEvent(event: UserInfoHolder) {
        val userId = "${event.user.id}"
        val uri = ""
        // Resolves the gift module's route. Any result other than a GiftRouterService, including
        // null, skips the rest.
        val service = TextLogUtils.navigateRoute(
            uri,
            "/gift/home",
            "/gift/home"
        )
        if (service is GiftRouterService) {
            val giftFragment = service.giftFragment(userId)
            if (giftFragment != null) {
                val transaction = childFragmentManager.beginTransaction()
                // Uses add rather than replace, so each event puts one more fragment into the
                // main_home_gift container. ThreadMode.MAIN ensures this runs on the main thread,
                // and commit itself is applied asynchronously.
                transaction.add(R.id.main_home_gift, giftFragment)
                transaction.commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarDarkFont(darkFont).init()
        EventBus.getDefault().register(this)
    }

    companion object {
        /**
         * Gives helper classes such as HomePageChangeCallback access to the fragment's binding.
         */
        fun getBinding(fragment: HomeFragment): MainCoordinatorBinding = fragment.getBinding()
    }
}
