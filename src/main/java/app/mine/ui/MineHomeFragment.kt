/*
 * Shows the signed-in user's profile page: a toolbar sized for the status bar, the avatar, name,
 * id and a gender-dependent label, a row of navigation entries, and friend, follow and fan counts.
 * initView fills the views from BaseApplication.userInfo and attaches a task fragment from the
 * router, and initData and onResume both ask the presenter for friend statistics, which
 * FriendStatsCallback writes back into the binding. When a UserInfoChangeEvent arrives, only the
 * avatar and name are redrawn. Every view access goes through the vb getter, which relies on
 * createBinding having inflated a MineHomeBinding.
 */
package app.mine.ui

import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import app.event.UserInfoChangeEvent
import app.mine.binding.MineHomeBinding
import app.mvp.BaseView
import app.mvp.Presenter
import unnamed.MineNavigationClickListener
import app.text.log.TextLogUtils.requestImage
import com.bumptech.glide.RequestBuilder
import app.ui.base.BaseMvpFragment
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.UserFriendData
import com.torletor.android.base.router.service.TaskRouterService
import com.torletor.android.mine.R
import com.torletor.android.mine.presenter.MineHomePresenter
import mine.mvp.FriendDataPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.StatusBarUtils

class MineHomeFragment : BaseMvpFragment<BaseView, Presenter<BaseView>, ViewBinding>() {

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return MineHomeBinding.inflate(inflater)
    }

    override fun initView(view: View) {
        super.initView(view)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight()

        // 44dp toolbar stretched under the status bar, title pushed below it
        vb.mineHomeToolbar.run {
            // Converts 44dp to pixels, adding 0.5 to round to the nearest pixel: at density 3.0
            // this gives 132.5, so 132 px, and a 72 px status bar makes the toolbar 204 px tall.
            layoutParams.height = (Resources.getSystem().displayMetrics.density * 44f + 0.5f).toInt() + statusBarHeight
            setTitleMargin(0, statusBarHeight, 0, 0)
        }
        // A missing user or avatar falls back to an empty string, so Uri.parse always receives a
        // non-null value.
        val avatarUrl =BaseApplication.userInfo?.avatarUrl?:""
        val avatar = vb.mineHomeIvAvatar
        BaseApplication.instance.let {
            (requestImage(32, Glide.with(it).load(Uri.parse(avatarUrl)), true) as RequestBuilder<*>).into(avatar)
        }
        vb.mineHomeTvName.text = BaseApplication.userInfo?.username
        // String concatenation turns the id into text, and a null userInfo yields the text "null".
        vb.mineHomeTvId.text = ""+BaseApplication.userInfo?.id
        // Only the exact string "male" picks the coin label, and any other value, including null,
        // shows the integral label.
        if(BaseApplication.userInfo?.gender=="male") {
            vb.mineHomeTvIntegral.setText(R.string.mine_home_coin)
        }else{
            vb.mineHomeTvIntegral.setText(R.string.mine_home_integral)

        }

        vb.mineHomeIvAvatar.setOnClickListener(MineNavigationClickListener(3, this))
        vb.mineHomeLayoutEdit.setOnClickListener(MineNavigationClickListener(4, this))
        vb.mineHomeLayoutFriends.setOnClickListener(MineNavigationClickListener(5, this))
        vb.mineHomeLayoutFollow.setOnClickListener(MineNavigationClickListener(6, this))
        vb.mineHomeLayoutFans.setOnClickListener(MineNavigationClickListener(7, this))
        vb.mineHomeLayoutLove.setOnClickListener(MineHomeClickListener.instance)
        vb.mineHomeLayoutMoment.setOnClickListener(MineNavigationClickListener(8, this))
        vb.mineHomeLayoutCharge.setOnClickListener(MineNavigationClickListener(9, this))
        vb.mineHomeLayoutInvite.setOnClickListener(MineNavigationClickListener(10, this))
        vb.mineHomeLayoutIntegral.setOnClickListener(MineNavigationClickListener(0, this))
        vb.mineHomeLayoutWallet.setOnClickListener(MineNavigationClickListener(1, this))
        vb.mineHomeLayoutSetting.setOnClickListener(MineNavigationClickListener(2, this))

        val taskHomePath = "/task/home"
        // If the route resolves to nothing or to another type, the as? cast gives null and the
        // sign-in container stays empty.
        val taskRouter = ARouter.getInstance().build(taskHomePath).navigation()
        (taskRouter as? TaskRouterService)?.run {
            createTaskFragment()?.let {
                // replace swaps out any fragment the container already holds instead of stacking a
                // second one.
                childFragmentManager.beginTransaction().replace(
                    R.id.mine_home_layout_signin, it
                ).commit()
            }


        }

    }
    /**
     * Each load builds a new callback tied to this fragment, and onResume repeats the call so the
     * counts refresh on each return to the page.
     */
    override fun initData() {
        (presenter as FriendDataPresenter?)?.loadFriendData(FriendStatsCallback(this))
    }

    override fun createPresenter(): Presenter<BaseView> {
        return MineHomePresenter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUserInfoChange(event: UserInfoChangeEvent){
        val avatarUrl =BaseApplication.userInfo?.avatarUrl?:""
        val avatar = vb.mineHomeIvAvatar
        BaseApplication.instance.let {
            (requestImage(32, Glide.with(it).load(Uri.parse(avatarUrl)), true) as RequestBuilder<*>).into(avatar)
        }
        vb.mineHomeTvName.text = BaseApplication.userInfo?.username
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        (presenter as FriendDataPresenter?)?.loadFriendData(FriendStatsCallback(this))
    }

    /**
     * Implements the function type directly, so the presenter can invoke it like a lambda, and it
     * writes each count as decimal text.
     */
    class FriendStatsCallback(val parentFragment: MineHomeFragment) : (UserFriendData) -> Unit {
        override fun invoke(friendData: UserFriendData) {
            parentFragment.vb.run {
                mineHomeTvFriends.text = friendData.friendCount.toString()
                mineHomeTvFollow.text = friendData.followCount.toString()
                mineHomeTvFuns.text = friendData.funsCount.toString()
            }

        }


    }

    /**
     * Casts on every access, which works because createBinding returns a MineHomeBinding.
     */
    private val vb get() = getBinding() as MineHomeBinding

}
