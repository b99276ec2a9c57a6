package app.home.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.ChatRouterService
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.base.router.service.MineRouterService
import com.torletor.android.base.router.service.MomentRouterService
import com.torletor.android.home.view.MainActivity

class MainPagerAdapter(
    context: MainActivity,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Positions must match BottomNavListener: 0 home, 1 moment, 2 chat, 3 mine. Any other position
     * falls back to home. A route not built yet gives null, shown as an empty page; each cast throws
     * if navigation returns a different type.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> (ARouter.getInstance().build("/home/home").navigation() as MainRouterService?)?.getHomeFragment() ?: Fragment()
            1 -> (ARouter.getInstance().build("/moment/home").navigation() as MomentRouterService?)?.getHomeFragment() ?: Fragment()
            2 -> (ARouter.getInstance().build("/chat/home").navigation() as ChatRouterService?)?.getHomeFragment() ?: Fragment()
            3 -> (ARouter.getInstance().build("/mine/home").navigation() as MineRouterService?)?.getHomeFragment() ?: Fragment()
            else -> (ARouter.getInstance().build("/home/home").navigation() as MainRouterService?)?.getHomeFragment() ?: Fragment()
        }
    }

    /**
     * Must stay equal to the number of bottom menu items handled.
     */
    override fun getItemCount(): Int = 4
}
