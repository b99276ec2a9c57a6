package app.moment.ui

import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.moment.contract.MomentFeedPresenter
import app.moment.contract.MomentFragmentView
import app.moment.placeholder.MomentPlaceholder
import app.social.android.moment.databinding.FragmentMomentHomeBinding
import app.ui.base.BaseMvpFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.MomentRouterService
import com.torletor.android.moment.mvp.presenter.MomentPresenter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/**
 * 动态首页: recommend and concern tabs over a pager of MomentListFragment, the unread message
 * count on the message button, and the post button.
 */
class MomentHomeFragment : BaseMvpFragment<MomentFragmentView, MomentFeedPresenter, FragmentMomentHomeBinding>(), MomentFragmentView {
    private var badge: Badge? = null

    override fun useEventBus(): Boolean = true

    override fun createBinding(inflater: LayoutInflater): FragmentMomentHomeBinding = FragmentMomentHomeBinding.inflate(inflater)

    override fun createPresenter(): MomentFeedPresenter = MomentPresenter()

    override fun initView(view: View) {
        super.initView(view)
        mBinding.momentHomeVp.adapter = MomentPagerAdapter(this, childFragmentManager, lifecycle)
        val navigator = CommonNavigator(requireAppContext())
        navigator.adapter = MomentTabAdapter(this)
        mBinding.momentHomeTab.navigator = navigator
        mBinding.momentHomeVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.momentHomeTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mBinding.momentHomeTab.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.momentHomeTab.onPageScrollStateChanged(state)
            }
        })
        mBinding.momentHomeMsg.setOnClickListener(MessageButtonClickListener(this))
        mBinding.momentHomeLayoutCreate.setOnClickListener {
            (ARouter.getInstance().build("/moment/home").navigation() as? MomentRouterService)
                ?.openReleaseMoment(requireAppContext())
        }
        badge = QBadgeView(requireAppContext()).bindTarget(mBinding.momentHomeMsg)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        presenter?.getMsgCount { badge?.setBadgeNumber(it) }
        // back from posting or a detail: the lists load again, so a new moment shows in the feed
        childFragmentManager.fragments.filterIsInstance<MomentListFragment>().forEach { it.loadMoments(true) }
    }

    /** A moment's ding button (UserInfoHolder): the ding plays over this tab, as the home tab's does over its list. */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onReceiveDingEvent(event: app.model.UserInfoHolder) {
        if (!isResumed) return   // the home tab's own list posts it too
        (ARouter.getInstance().build("/gift/home").navigation() as? com.torletor.android.base.router.service.GiftRouterService)
            ?.giftFragment("${event.user.id}")?.let { childFragmentManager.beginTransaction().add(mBinding.momentHomeLayoutGift.id, it).commit() }
    }

    /** Posted once the messages are cleared. */
    @Subscribe
    fun onMessagesCleared(event: MomentPlaceholder) {
        badge?.setBadgeNumber(0)
    }
}
