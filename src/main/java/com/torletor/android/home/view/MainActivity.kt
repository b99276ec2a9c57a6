/*
 * Hosts the main pager and bottom navigation, with a QBadgeView on the third navigation item.
 * createBinding builds the views from activity_main, then initView wires the pager, the navigation
 * listener and the badge. initData calls the chat router service's login and requests the unread
 * count, handing the reply to an UnreadBadgeCallback for this activity. Each later NamedFlag event
 * repeats that request, so the count is fetched again rather than passed in the event.
 */
package com.torletor.android.home.view

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import app.home.view.BottomNavListener
import app.home.view.MainPagerAdapter
import app.home.view.UnreadBadgeCallback
import app.model.NamedFlag
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.profile2.BottomNavBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.torletor.android.base.base.BaseActivity
import com.torletor.android.base.router.service.ChatRouterService
import com.torletor.android.home.R
import q.rorbin.badgeview.QBadgeView

/**
 * 主页：底部导航切换首页、动态、消息、我的四个页面，消息项显示未读数
 */
class MainActivity : BaseActivity<BottomNavBinding>() {

    lateinit var viewPager: ViewPager2

    var taskBadge: QBadgeView? = null

    override fun createBinding(): BottomNavBinding {
        // Inflated with no parent. The root must be a RelativeLayout, and each !! makes a missing
        // id fail when the binding is created.
        val root = layoutInflater.inflate(R.layout.activity_main, null, false) as RelativeLayout
        return BottomNavBinding(
            root,
            root.findViewById<BottomNavigationViewEx>(R.id.main_navi_view)!!,
            root.findViewById<FrameLayout>(R.id.main_task_guide)!!,
            root.findViewById<ViewPager2>(R.id.main_viewpager)!!
        )
    }

    override fun initView() {
        viewPager = binding.pager
        // Swiping is disabled, so page changes come from code such as BottomNavListener rather
        // than from drags.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = MainPagerAdapter(this, supportFragmentManager, lifecycle)
        binding.bottomNav.setOnNavigationItemSelectedListener(BottomNavListener(this))
        // Index 2 is the third navigation item; the badge is bound to it once, here.
        taskBadge = QBadgeView(this).apply { bindTarget(binding.bottomNav.getBottomNavigationItemView(2)) }
    }

    override fun isEventBusEnabled() = true

    override fun initData() {
        // Each navigation call looks the service up again, and ?. skips the call when no
        // ChatRouterService is found.
        ARouter.getInstance().navigation(ChatRouterService::class.java)?.login()
        ARouter.getInstance().navigation(ChatRouterService::class.java)?.getUnreadCount(UnreadBadgeCallback(this))
    }

    /** The chat's unread count changed (a message came, a chat was read or deleted): the chat tab's badge follows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadChanged(event: NamedFlag) {
        // Any NamedFlag triggers a new count request, whatever the event holds. ThreadMode.MAIN
        // delivers it on the main thread.
        ARouter.getInstance().navigation(ChatRouterService::class.java)?.getUnreadCount(UnreadBadgeCallback(this))
    }
}
