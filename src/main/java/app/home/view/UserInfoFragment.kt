package app.home.view

import android.app.Activity
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.common.sheet.CommonBottomSheet
import app.device.AppContext
import app.home.adapter.UserFlagsAdapter
import app.home.adapter.UserInfoAvatarAdapter
import app.home.adapter.UserInfoGiftAdapter
import app.home.contract.GiftWallPresenter
import app.home.contract.GiftWallView
import app.model.GiftOrder
import app.page.PageManager
import app.storage.secure.DisplayUtils
import app.storage.secure.TimeUtils
import app.ui.base.BaseMvpFragment
import app.ui.profile2.FragmentUserInfoBinding
import app.ui.profile2.LayoutUserInfoDetailBinding
import app.ui.profile2.LayoutUserInfoTopBinding
import com.bumptech.glide.Glide
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.router.service.ASMSRouterService
import com.torletor.android.base.router.service.GiftRouterService
import com.torletor.android.base.router.service.MomentRouterService
import com.torletor.android.home.R
import com.torletor.android.home.presenter.UserInfoPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoFragment : BaseMvpFragment<GiftWallPresenter>(), GiftWallView {

    private val photoUrls = mutableListOf<String>()
    private val photoAdapter by lazy { UserInfoAvatarAdapter(photoUrls) }

    private val giftList = mutableListOf<GiftBean>()
    private val giftAdapter by lazy { UserInfoGiftAdapter(giftList) }

    private var helper: CommonBottomSheet? = null
    private var userId: String = ""
    private var userInfo: UserBaseInfo? = null
    private var contentFragment: Fragment? = null
    private var player: MediaPlayer? = null
    private var voiceUrl: String = ""
    private var isLoading = false
    private var giftShown = false

    override fun createPresenter(): GiftWallPresenter {
        return UserInfoPresenter()
    }

    private lateinit var mTopBinding: LayoutUserInfoTopBinding
    private lateinit var mDetailBinding: LayoutUserInfoDetailBinding

    private val mBinding: FragmentUserInfoBinding
        get() = binding as FragmentUserInfoBinding

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        val main = FragmentUserInfoBinding.inflate(layoutInflater)
        val rcBinding = LayoutUserInfoTopBinding.bind(main.root)
        mTopBinding = rcBinding
        val detailDes = LayoutUserInfoDetailBinding.bind(main.root)
        mDetailBinding = detailDes
        return main
    }

    override fun initData() {
        userId = arguments?.getString("userid") ?: "0"
        if (userId.isBlank() || userId == "0") {
            requireAppContext().let {
                if (it is Activity) {
                    it.finish()
                }
            }
            return
        }

        val statusHeight = AppContext.statusBarHeight()
        val screenWidth = DisplayUtils.getScreenWidth(requireAppContext())
        mBinding.userInfoAppbar.layoutParams.height = screenWidth
        mBinding.userInfoToolbar.layoutParams.height = statusHeight + DisplayUtils.dpToPx(40f)

        mBinding.userInfoAppbar.addOnOffsetChangedListener(AppBarOffsetListener2(this, screenWidth))

        mTopBinding.userInfoTopAvatarReview.layoutManager = LinearLayoutManager(requireAppContext(), LinearLayoutManager.HORIZONTAL, false)
        mTopBinding.userInfoTopAvatarReview.adapter = photoAdapter
        photoAdapter.avatarClickListener = AvatarClickListener(this)

        mDetailBinding.userInfoDetailLayoutTags.setAdapter(UserFlagsAdapter(requireAppContext()))
        mDetailBinding.userInfoDetailLayoutTags.selectMode = 0
        mDetailBinding.userInfoDetailLayoutIntrest.setAdapter(UserFlagsAdapter(requireAppContext()))
        mDetailBinding.userInfoDetailLayoutIntrest.selectMode = 0

        mBinding.userInfoTopBack.setOnClickListener(UserInfoClickListener(2, this))
        mTopBinding.userInfoTopLayoutVoice.setOnClickListener(UserInfoClickListener(3, this))
        mBinding.userInfoTopMore.setOnClickListener(UserInfoClickListener(4, this))
        mBinding.userInfoBottomLayoutChat.setOnClickListener(UserInfoClickListener(5, this))
        mBinding.userInfoBottomLayoutFollow.setOnClickListener(UserInfoClickListener(6, this))
        mBinding.userInfoBottomLayoutGift.setOnClickListener(UserInfoClickListener(7, this))
        mBinding.userInfoBottomLayoutDing.setOnClickListener(UserInfoClickListener(8, this))
        mDetailBinding.userInfoDetailLayoutGift.setOnClickListener(UserInfoClickListener(9, this))
        mDetailBinding.userInfoDetailLayoutMoment.setOnClickListener(UserInfoClickListener(10, this))
        mDetailBinding.userInfoDetailTvCharm.setOnClickListener(UserInfoClickListener(0, this))
        mDetailBinding.userInfoDetailTvWealth.setOnClickListener(UserInfoClickListener(1, this))

        mDetailBinding.userInfoDetailReview.layoutManager = LinearLayoutManager(requireAppContext(), LinearLayoutManager.HORIZONTAL, false)
        mDetailBinding.userInfoDetailReview.adapter = giftAdapter

        if (userId == BaseApplication.userInfo?.id?.toString()) {
            // 自己的界面, 隐藏底部按钮.
            mBinding.userInfoLayoutBottom.visibility = View.GONE
        }

        (navigateRoute("", "/moment/home", "/moment/home") as? MomentRouterService)?.run {
            getMomentFragment(requireAppContext(), userId)
        }?.let {
            childFragmentManager.commit {
                replace(R.id.user_info_detail_layout_moment_container, it)
            }
        }

        presenter?.unfollowUser(userId)

        presenter?.loadGifts(userId) {
            mDetailBinding.userInfoDetailTvGiftHasCount.text = "${it.got}"
            mDetailBinding.userInfoDetailTvGiftTotalCount.text = StringBuilder().append('/').append(it.total).append(')').toString()
            val list = it.list.filter { gift -> gift.nums > 0 }
            if (list.size > 4) {
                giftList.addAll(list.subList(0, 4))
            } else {
                giftList.addAll(list)
            }
            giftAdapter.notifyDataSetChanged()
        }

        val currentUserId = BaseApplication.userInfo?.id?.toString() ?: ""
        (navigateRoute("", "/asms/home", "/asms/home") as? ASMSRouterService)?.run {
            openPage(requireAppContext(), "openUserPage", mapOf("local" to currentUserId, "remoter" to userId))
        }
    }

    override fun showLoading() {
        giftShown = false
        mBinding.userInfoBottomLayoutFollow.visibility = View.VISIBLE
        mBinding.userInfoBottomLayoutGift.visibility = View.GONE
    }

    override fun showEmpty() {
        giftShown = true
        mBinding.userInfoBottomLayoutFollow.visibility = View.GONE
        mBinding.userInfoBottomLayoutGift.visibility = View.VISIBLE
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun showUserTotal(info: UserTotalInfo) {
        userInfo = info.userinfo
        mBinding.userInfoTopTitle.text = info.userinfo.username
        mDetailBinding.userInfoDetailTvUsername.text = info.userinfo.username
        mDetailBinding.userInfoDetailIvVerify.visibility = if (info.userinfo.realPersonAuth == 1) View.VISIBLE else View.GONE
        mDetailBinding.userInfoDetailIvVerify.visibility = View.VISIBLE

        // 应用名称, 取不到时为 null
        val context = requireAppContext()
        val appName = try {
            val labelRes = context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo.labelRes
            context.resources.getString(labelRes)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        mDetailBinding.userInfoDetailTvIdTip.text = StringBuilder().append(appName).append("").append(info.userinfo.id).toString()
        mDetailBinding.userInfoDetailAgeSex.setSexAndAge(info.userinfo.gender == "male", info.userinfo.birthday)
        mDetailBinding.userInfoDetailTvOnline.text = if (info.userinfo.onlineStatus == 1) "" else ""
        mDetailBinding.userInfoDetailTvDistance.text = info.geo.distanceMsg

        mDetailBinding.userInfoDetailTvDesc.text = info.userinfo.desc
        mDetailBinding.userInfoDetailTvHeight.text = StringBuilder("").append(info.userinfo.height).toString()
        mDetailBinding.userInfoDetailTvWeight.text = StringBuilder("").append(info.userinfo.weight).toString()
        mDetailBinding.userInfoDetailTvLocation.text = StringBuilder("").append(info.geo.location).toString()
        mDetailBinding.userInfoDetailTvHome.text = StringBuilder("").append(info.userinfo.place).toString()
        mDetailBinding.userInfoDetailTvJob.text = StringBuilder("").append(info.userinfo.job).toString()
        mDetailBinding.userInfoDetailTvSchool.text = StringBuilder("").append(info.userinfo.education).toString()
        mDetailBinding.userInfoDetailTvIncome.text = StringBuilder("").append(info.userinfo.income).toString()
        mDetailBinding.userInfoDetailTvCharmLevel.text = StringBuilder("").append(info.userinfo.charmLevel).toString()
        mDetailBinding.userInfoDetailTvWealthLevel.text = StringBuilder("").append(info.userinfo.wealthLevel).toString()
        mDetailBinding.userInfoDetailTvConstellation.text = StringBuilder("").append(TimeUtils.getZodiac(info.userinfo.birthday)).toString()

        val tags = info.tags
        val dataList = mutableListOf<Any>()
        dataList.addAll(tags.sports)
        dataList.addAll(tags.music)
        dataList.addAll(tags.food)
        dataList.addAll(tags.movie)
        dataList.addAll(tags.book)
        dataList.addAll(tags.travel)
        mDetailBinding.userInfoDetailLayoutTags.data = tags.personal
        mDetailBinding.userInfoDetailLayoutIntrest.data = dataList

        // set title
        val uid = info.userinfo.id
        val sex = info.userinfo.gender
        if (uid == BaseApplication.userInfo?.id) {
            mDetailBinding.userInfoDetailTvLevelTip.setText(R.string.user_info_detail_level_mine)
            mDetailBinding.userInfoDetailTvTagTip.setText(R.string.user_info_detail_tag_mine)
            mDetailBinding.userInfoDetailTvIntrestTip.setText(R.string.user_info_detail_interest_mine)
            mDetailBinding.userInfoDetailTvGiftTip.setText(R.string.user_info_detail_gift_mine)
            mDetailBinding.userInfoDetailTvMomentTip.setText(R.string.user_info_detail_moment_mine)
        } else if (sex == "male") {
            mDetailBinding.userInfoDetailTvLevelTip.setText(R.string.user_info_detail_level_male)
            mDetailBinding.userInfoDetailTvTagTip.setText(R.string.user_info_detail_tag_male)
            mDetailBinding.userInfoDetailTvIntrestTip.setText(R.string.user_info_detail_interest_male)
            mDetailBinding.userInfoDetailTvGiftTip.setText(R.string.user_info_detail_gift_male)
            mDetailBinding.userInfoDetailTvMomentTip.setText(R.string.user_info_detail_moment_male)
        } else {
            mDetailBinding.userInfoDetailTvLevelTip.setText(R.string.user_info_detail_level_female)
            mDetailBinding.userInfoDetailTvTagTip.setText(R.string.user_info_detail_tag_female)
            mDetailBinding.userInfoDetailTvIntrestTip.setText(R.string.user_info_detail_interest_female)
            mDetailBinding.userInfoDetailTvGiftTip.setText(R.string.user_info_detail_gift_female)
            mDetailBinding.userInfoDetailTvMomentTip.setText(R.string.user_info_detail_moment_female)
        }

        val avatarUrl = info.userinfo.avatarUrl
        val list1 = info.album
        val viewHeader = mBinding.userInfoAvatar
        val uri = Uri.parse(avatarUrl)
        val appContext = BaseApplication.instance
        Glide.with(appContext).load(uri).into(viewHeader)
        photoUrls.add(avatarUrl)
        photoUrls.addAll(list1)
        photoAdapter.notifyDataSetChanged()

        val voice = info.voice
        mTopBinding.userInfoTopLayoutVoice.visibility = if (voice.duration == 0) View.GONE else View.VISIBLE
        mTopBinding.userInfoTopTvVoiceDuration.text = "${voice.duration}" + ""
        this.voiceUrl = voice.url
    }

    override fun onResume() {
        super.onResume()
        (navigateRoute("", "/gift/home", "/gift/home") as? GiftRouterService)?.run {
            bindGiftView(mBinding.userInfoLayoutGift)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedGiftShowEvent(event: GiftOrder) {
        val targetId = event.key
        val postId = event.label
        val gift = event.gift
        if (targetId == BaseApplication.userInfo?.id?.toString() && postId == this.userId) {
            (navigateRoute("", "/gift/home", "/gift/home") as? GiftRouterService)?.run {
                showGiftAnimation(mBinding.userInfoLayoutGift, gift)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        PageManager.instance.closePage()
    }

    override fun onPause() {
        super.onPause()
        (navigateRoute("", "/gift/home", "/gift/home") as? GiftRouterService)?.run {
            bindGiftView(mBinding.userInfoLayoutGift)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.run {
            stop()
            release()
        }
        player = null
    }

    override fun isStateLayoutEnabled(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_FLAG = 0

        internal fun getBinding(it: UserInfoFragment): FragmentUserInfoBinding {
            return it.mBinding
        }
    }
}
