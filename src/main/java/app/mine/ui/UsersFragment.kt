/*
 * Shows the logged-in user's related-user lists as tabs under a title holding their username.
 * initView picks a starting tab from the "MineUserListType" argument. initData asks the presenter,
 * as a RelateUserPresenter, to load UserFriendData. Only in that callback does it store the data,
 * build the CommonNavigator indicator and the ViewPager2 adapter, and register
 * TabPageChangeCallback. It then jumps to the chosen tab without animation.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.mine.binding.FragmentMineUsersBinding
import mine.mvp.RelateUserPresenter
import mine.mvp.RelateUserView
import app.ui.base.BaseMvpFragment
import app.mvp.Presenter
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.UserFriendData
import com.torletor.android.mine.presenter.MineUsersPresenter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class UsersFragment : BaseMvpFragment<RelateUserView, Presenter<RelateUserView>, ViewBinding>(), RelateUserView {

    @get:JvmName("bindingView")
    val binding: ViewBinding get() = mBinding

    // 顶部的列表 Tab
    private var tabIndex = 0
    /**
     * Null until the presenter's load callback stores the data, which happens before the tab
     * adapters are built.
     */
    var friendData: UserFriendData? = null

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentMineUsersBinding.inflate(inflater)
    }

    override fun createPresenter(): Presenter<RelateUserView> {
        return MineUsersPresenter()
    }

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // With no user info, the title is empty.
        val username = BaseApplication.userInfo?.username ?: ""
        (binding as FragmentMineUsersBinding).mineUsersLayoutTitle.setTitle(username)
        var listType = arguments?.getString("MineUserListType") ?: "friends"
        // "concern" maps to 1 and "fans" maps to 2. "friends", any other value or a missing
        // argument maps to 0.
        tabIndex = when (listType) {
            "concern" -> 1
            "fans" -> 2
            else -> 0
        }
    }


    companion object {
        /**
         * Both helpers return the same cast binding, and requireBinding just delegates to
         * bindingOf.
         */
        @JvmStatic
        fun bindingOf(fragment: UsersFragment): FragmentMineUsersBinding = fragment.mBinding as FragmentMineUsersBinding

        @JvmStatic
        fun requireBinding(fragment: UsersFragment): FragmentMineUsersBinding = bindingOf(fragment)
    }

    override fun isRouterEnabled(): Boolean {
        return false
    }

    override fun initData() {
        (presenter as RelateUserPresenter?)?.loadUserFriendData { data ->
            friendData = data
            // All tab setup waits for the data callback, so nothing is shown in the indicator or
            // the pager until the data has loaded.
            val commonNavigator = CommonNavigator(requireAppContext())
            commonNavigator.adapter = FriendTabAdapter(this)
            commonNavigator.isAdjustMode = false
            (binding as FragmentMineUsersBinding).mineUsersLayoutIndicator.setNavigator(commonNavigator)

            // 配置 ViewPager2
            val viewPagerAdapter = MineTabsAdapter(this, childFragmentManager, lifecycle)
            (binding as FragmentMineUsersBinding).mineUsersLayoutViewpager.adapter = viewPagerAdapter
            (binding as FragmentMineUsersBinding).mineUsersLayoutViewpager.registerOnPageChangeCallback(TabPageChangeCallback(this))

            // 根据 tabIndex 设置初始页面
            (binding as FragmentMineUsersBinding).mineUsersLayoutViewpager.setCurrentItem(tabIndex, false)


        }

    }

}
