/*
 * Shows one user's profile: a square collapsing header with an avatar and album strip and a voice
 * row, above a detail section with tags, interests, a gift-wall preview and an embedded moments
 * fragment. initData checks the user id from the arguments, sizes the header, wires adapters and
 * click listeners, then asks the presenter for data. The presenter answers through the
 * GiftWallView callbacks (showUserTotal, showLoading, showEmpty), which fill the views. Gift
 * animations go through a GiftRouterService found by route: onResume calls setGiftVisible, onPause
 * hides them, and GiftOrder events from EventBus trigger them.
 */
package app.home.view

import android.app.Activity
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.sheet.CommonBottomSheet
import com.blankj.utilcode.util.BarUtils
import app.home.adapter.UserFlagsAdapter
import app.home.adapter.UserInfoAvatarAdapter
import app.home.adapter.UserInfoGiftAdapter
import app.home.contract.GiftWallPresenter
import app.home.contract.GiftWallView
import app.text.log.TextLogUtils.navigateRoute
import unnamed.UserInfoClickListener
import app.model.GiftOrder
import app.page.PageManager
import app.storage.secure.DisplayUtils
import app.storage.secure.TimeUtils
import app.ui.base.BaseMvpFragment
import app.ui.profile2.ToolbarGridBinding as FragmentUserInfoBinding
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

class UserInfoFragment : BaseMvpFragment<GiftWallView, GiftWallPresenter, FragmentUserInfoBinding>(), GiftWallView {

    /**
     * Backing list of photoAdapter, filled by showUserTotal with the avatar URL first and the
     * album after it; it is appended to, never cleared, so each call adds its entries again.
     */
    val photoUrls = mutableListOf<String>()
    /**
     * Lazy, so the adapter is built on first use in initData and keeps this same list instance;
     * changes to photoUrls appear only after notifyDataSetChanged.
     */
    private val photoAdapter by lazy { UserInfoAvatarAdapter(photoUrls) }

    /**
     * Backing list of giftAdapter; each getGiftWall callback appends at most four gifts to it
     * without clearing.
     */
    private val giftList = mutableListOf<GiftBean>()
    private val giftAdapter by lazy { UserInfoGiftAdapter(giftList) }

    @JvmField var helper: CommonBottomSheet? = null
    @JvmField var userId: String = ""
    @JvmField var userInfo: UserBaseInfo? = null
    @JvmField var contentFragment: Fragment? = null
    /**
     * Released and set to null in onDestroyView, so any code using it after the view is gone sees
     * null.
     */
    @JvmField var player: MediaPlayer? = null
    /**
     * Set from the voice data in showUserTotal; stays empty until that runs.
     */
    @JvmField var voiceUrl: String = ""
    var isCollapsed = false
    /**
     * False after showLoading and true after showEmpty, matching which of iconThird and iconFourth
     * is visible.
     */
    @JvmField var giftShown = false

    /**
     * The base class receives a UserInfoPresenter through its GiftWallPresenter type, so only that
     * interface's calls are used here.
     */
    override fun createPresenter(): GiftWallPresenter {
        return UserInfoPresenter()
    }

    lateinit var topBinding: LayoutUserInfoTopBinding
    private lateinit var mDetailBinding: LayoutUserInfoDetailBinding

    /**
     * Both sub-bindings are bound to the root of the main layout, so their views live inside that
     * one hierarchy; topBinding and mDetailBinding are lateinit and fail if used before this runs.
     */
    override fun createBinding(layoutInflater: LayoutInflater): FragmentUserInfoBinding {
        val main = FragmentUserInfoBinding.inflate(layoutInflater)
        val rcBinding = LayoutUserInfoTopBinding.bind(main.root)
        topBinding = rcBinding
        val detailDes = LayoutUserInfoDetailBinding.bind(main.root)
        mDetailBinding = detailDes
        return main
    }

    override fun initData() {
        // A missing argument becomes "0", which, like a blank id, ends the host activity when the
        // context is an Activity and returns before any view is wired.
        userId = arguments?.getString("userid") ?: "0"
        if (userId.isBlank() || userId == "0") {
            requireAppContext().let {
                if (it is Activity) {
                    it.finish()
                }
            }
            return
        }

        val statusHeight = BarUtils.getStatusBarHeight()
        val screenWidth = DisplayUtils.getScreenWidth(requireAppContext())
        // The header height is set to the screen width, making it square; on a 1080 px wide screen
        // the app bar is 1080 px tall.
        mBinding.appBar.layoutParams.height = screenWidth
        // The toolbar is the status bar height plus 40 dp, so its content sits below the status
        // bar.
        mBinding.toolbar.layoutParams.height = statusHeight + DisplayUtils.dpToPx(40f)

        // The offset listener gets this fragment and the header height it was sized to.
        mBinding.appBar.addOnOffsetChangedListener(AppBarOffsetListener2(this, screenWidth))

        topBinding.userInfoTopAvatarReview.layoutManager = LinearLayoutManager(requireAppContext(), LinearLayoutManager.HORIZONTAL, false)
        topBinding.userInfoTopAvatarReview.adapter = photoAdapter
        photoAdapter.setOnItemClickListener(AvatarClickListener(this))

        mDetailBinding.userInfoDetailLayoutTags.setAdapter(UserFlagsAdapter(requireAppContext()))
        mDetailBinding.userInfoDetailLayoutTags.mode = 0
        mDetailBinding.userInfoDetailLayoutIntrest.setAdapter(UserFlagsAdapter(requireAppContext()))
        mDetailBinding.userInfoDetailLayoutIntrest.mode = 0

        // Each clickable view gets a UserInfoClickListener with its own integer code; the listener
        // picks the action from that code, so the codes must stay unique.
        mBinding.iconSixth.setOnClickListener(UserInfoClickListener(2, this))
        topBinding.userInfoTopLayoutVoice.setOnClickListener(UserInfoClickListener(3, this))
        mBinding.iconSeventh.setOnClickListener(UserInfoClickListener(4, this))
        mBinding.iconFirst.setOnClickListener(UserInfoClickListener(5, this))
        mBinding.iconThird.setOnClickListener(UserInfoClickListener(6, this))
        mBinding.iconFourth.setOnClickListener(UserInfoClickListener(7, this))
        mBinding.iconSecond.setOnClickListener(UserInfoClickListener(8, this))
        mDetailBinding.userInfoDetailLayoutGift.setOnClickListener(UserInfoClickListener(9, this))
        mDetailBinding.userInfoDetailLayoutMoment.setOnClickListener(UserInfoClickListener(10, this))
        mDetailBinding.userInfoDetailTvCharm.setOnClickListener(UserInfoClickListener(0, this))
        mDetailBinding.userInfoDetailTvWealth.setOnClickListener(UserInfoClickListener(1, this))

        mDetailBinding.userInfoDetailReview.layoutManager = LinearLayoutManager(requireAppContext(), LinearLayoutManager.HORIZONTAL, false)
        mDetailBinding.userInfoDetailReview.adapter = giftAdapter

        // On the logged-in user's own page the bottom icon is hidden; with no one logged in the
        // right side is null and never equals userId.
        if (userId == BaseApplication.userInfo?.id?.toString()) {
            // 自己的界面, 隐藏底部按钮.
            mBinding.iconFifth.visibility = View.GONE
        }

        (navigateRoute("", "/moment/home", "/moment/home") as? MomentRouterService)?.run {
            // The moments fragment is added only when the route resolves to a MomentRouterService
            // and it returns a fragment; using childFragmentManager ties it to this fragment's
            // lifecycle.
            getUserMomentFragment(requireAppContext(), userId)
        }?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.user_info_detail_layout_moment_container, it).commit()
        }

        presenter?.unfollowUser(userId)

        // The callback shows the received count and the total as "/total)"; gifts with nums of
        // zero are dropped and the first four of the rest kept, so six gifts with five non-zero
        // show the first four of those five.
        presenter?.getGiftWall(userId) {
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

        // An empty local id is sent when no user is logged in.
        val currentUserId = BaseApplication.userInfo?.id?.toString() ?: ""
        (navigateRoute("", "/asms/home", "/asms/home") as? ASMSRouterService)?.run {
            sendAsms(requireAppContext(), "openUserPage", mapOf("local" to currentUserId, "remoter" to userId))
        }
    }

    /**
     * showLoading and showEmpty toggle iconThird and iconFourth in opposite directions, so exactly
     * one of them is visible after either call.
     */
    override fun showLoading() {
        giftShown = false
        mBinding.iconThird.visibility = View.VISIBLE
        mBinding.iconFourth.visibility = View.GONE
    }

    override fun showEmpty() {
        giftShown = true
        mBinding.iconThird.visibility = View.GONE
        mBinding.iconFourth.visibility = View.VISIBLE
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun showUserTotal(info: UserTotalInfo) {
        // Stored so that other code, such as the click listeners, can read the loaded profile.
        userInfo = info.userinfo
        mBinding.titleText.text = info.userinfo.username
        mDetailBinding.userInfoDetailTvUsername.text = info.userinfo.username
        mDetailBinding.userInfoDetailIvVerify.visibility = if (info.userinfo.realPersonAuth == 1) View.VISIBLE else View.GONE

        // 应用名称, 取不到时为 null
        val context = requireAppContext()
        // If the package lookup throws NameNotFoundException the name is null, and StringBuilder
        // then appends the text "null" in front of the id.
        val appName = try {
            val labelRes = context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo!!.labelRes
            context.resources.getString(labelRes)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        mDetailBinding.userInfoDetailTvIdTip.text = StringBuilder().append(appName).append("").append(info.userinfo.id).toString()
        // Only the exact string "male" counts as male; any other value is passed as false.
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

        // Interests are joined in the fixed order sports, music, food, movie, book, travel;
        // personal tags go to the separate tag layout.
        val tags = info.tags
        val dataList = mutableListOf<Any>()
        dataList.addAll(tags.sports)
        dataList.addAll(tags.music)
        dataList.addAll(tags.food)
        dataList.addAll(tags.movie)
        dataList.addAll(tags.book)
        dataList.addAll(tags.travel)
        mDetailBinding.userInfoDetailLayoutTags.items = tags.personal
        mDetailBinding.userInfoDetailLayoutIntrest.items = dataList

        // set title
        val uid = info.userinfo.id
        val sex = info.userinfo.gender
        // The viewer's own profile uses the "mine" titles; otherwise "male" selects the male
        // titles and any other gender, including empty, the female ones.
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
        val viewHeader = mBinding.avatar
        val uri = Uri.parse(avatarUrl)
        val appContext = BaseApplication.instance
        // Glide gets the application instance, so this load follows the application's lifecycle,
        // not this fragment's.
        Glide.with(appContext).load(uri).into(viewHeader)
        // The avatar goes in first so it is the first item of the strip, followed by the album
        // entries.
        photoUrls.add(avatarUrl)
        photoUrls.addAll(list1)
        photoAdapter.notifyDataSetChanged()

        val voice = info.voice
        // A voice duration of 0 hides the voice row, while the duration text and voiceUrl are
        // still set.
        topBinding.userInfoTopLayoutVoice.visibility = if (voice.duration == 0) View.GONE else View.VISIBLE
        topBinding.userInfoTopTvVoiceDuration.text = "${voice.duration}" + ""
        this.voiceUrl = voice.url
    }

    override fun onResume() {
        super.onResume()
        (navigateRoute("", "/gift/home", "/gift/home") as? GiftRouterService)?.run {
            // Runs on every resume, so the gift layer state is reset each time the page comes
            // back.
            setGiftVisible(mBinding.contentFrame, false)
        }
    }

    /**
     * Delivered on the main thread because it touches views; the gift is shown only when the
     * event's key is the logged-in user's id and its label is the profile being viewed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedGiftShowEvent(event: GiftOrder) {
        val targetId = event.key
        val postId = event.label
        val gift = event.gift
        if (targetId == BaseApplication.userInfo?.id?.toString() && postId == this.userId) {
            (navigateRoute("", "/gift/home", "/gift/home") as? GiftRouterService)?.run {
                showGift(mBinding.contentFrame, gift)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Called on every stop, including when another screen covers this one.
        PageManager.instance.closePage()
    }

    override fun onPause() {
        super.onPause()
        (navigateRoute("", "/gift/home", "/gift/home") as? GiftRouterService)?.run {
            // Paired with onResume so gift animations do not play while the page is not in front.
            hideGift(mBinding.contentFrame)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stop comes before release, and the field is cleared afterwards so the released player is
        // not used again.
        player?.run {
            stop()
            release()
        }
        player = null
    }

    /**
     * Turns on the base class's state layout for this fragment.
     */
    override fun isStateLayoutEnabled(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Lets code in the same module reach the fragment's binding through the base class getter.
         */
        internal fun getBinding(it: UserInfoFragment): FragmentUserInfoBinding {
            return it.getBinding()
        }
    }
}
