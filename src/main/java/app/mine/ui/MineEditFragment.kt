/*
 * Profile editing screen. initView wires click listeners on the avatar, voice, photo and field
 * rows. initData loads the full user info through the presenter and fills the labels, photos,
 * voice player and seven tag groups, and EventBus handlers update single fields when other screens
 * report a change. Pending edits live in the string properties, where empty means untouched, and
 * updateSaveButton compares them with the loaded totalInfo to enable saving. onStop releases the
 * voice player, and checkTaskCompletion claims a task once every field and at least one tag are
 * present.
 */
package app.mine.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.event.DescChangeEvent
import app.event.JobChangeEvent
import app.event.PhotosChangeEvent
import app.event.TagsChangeEvent
import app.event.UserVoiceChangeEvent
import app.event.UsernameChangeEvent
import app.mine.adapter.SelectTagAdapter
import app.mine.binding.MineProfileBinding
import app.mvp.Presenter
import app.text.log.TextLogUtils
import app.ui.base.BaseMvpFragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.MineEditClickListener
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.bean.UserTotalInfoTags
import com.torletor.android.base.router.service.TaskRouterService
import com.torletor.android.mine.R
import com.torletor.android.mine.presenter.MineEditPresenter
import mine.mvp.UserInfoPresenter2
import mine.mvp.UserInfoView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding type is MineProfileBinding, but createBinding builds it by hand from
 * fragment_mine_edit instead of calling an inflate method.
 */
class MineEditFragment : BaseMvpFragment<UserInfoView, UserInfoPresenter2, MineProfileBinding>(), UserInfoView {

    /**
     * Pending edits stay empty until set; the desc, job and username handlers below set three of
     * them. In both updateSaveButton and checkTaskCompletion, a blank value means the loaded value
     * is kept.
     */
    var avatarUrl = ""
    var username = ""
    var birthday = ""
    var place = ""
    var job = ""
    var height = ""
    var weight = ""
    var education = ""
    var income = ""
    var desc = ""

    // 基本资料 / 详细资料是否有变化，任一为 true 即开启保存按钮
    var basicInfoChanged = false
    /**
     * Both flags are only ever set to true in this class, so once a change is seen they stay set
     * even if the value is edited back.
     */
    var detailInfoChanged = false


    /**
     * Set inside the initData callback and null before it. Until then updateSaveButton compares
     * against null, so any nonblank edit counts as a change.
     */
    var totalInfo: UserTotalInfo? = null
    var tagsInfo: UserTotalInfoTags? = null
    var photoCount = 0
    var tagCount = 0

    var refreshCount = 0

    var pendingRequest: BottomSheetDialog? = null

    /**
     * The MineEditClickListener codes run from 0 to 20, each used once. The listener class decides
     * what each code opens; the avatar row and the save action use their own listener classes.
     */
    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_ffffff).init()
        mBinding.mineEditLayoutTitlebar.setRightClickListener(UserInfoSaveClickListener(this))
        mBinding.mineEditLayoutAvatar.setOnClickListener(AvatarClickListener(this))
        mBinding.mineEditLayoutVoice.setOnClickListener(MineEditClickListener(14, this))
        mBinding.mineEditIvPhotoAdd.setOnClickListener(MineEditClickListener(15, this))
        mBinding.mineEditIvPhoto1.setOnClickListener(MineEditClickListener(16, this))
        mBinding.mineEditIvPhoto2.setOnClickListener(MineEditClickListener(17, this))
        mBinding.mineEditIvPhoto3.setOnClickListener(MineEditClickListener(18, this))
        mBinding.mineEditTvName.setOnClickListener(MineEditClickListener(19, this))
        mBinding.mineEditTvBirth.setOnClickListener(MineEditClickListener(20, this))
        mBinding.mineEditTvProvince.setOnClickListener(MineEditClickListener(0, this))
        mBinding.mineEditTvJob.setOnClickListener(MineEditClickListener(1, this))
        mBinding.mineEditTvHeight.setOnClickListener(MineEditClickListener(2, this))
        mBinding.mineEditTvWeight.setOnClickListener(MineEditClickListener(3, this))
        mBinding.mineEditTvEdu.setOnClickListener(MineEditClickListener(4, this))
        mBinding.mineEditTvIncome.setOnClickListener(MineEditClickListener(5, this))
        mBinding.mineEditTvDesc.setOnClickListener(MineEditClickListener(6, this))
        mBinding.mineEditTvSpecial.setOnClickListener(MineEditClickListener(7, this))
        mBinding.mineEditTvSports.setOnClickListener(MineEditClickListener(8, this))
        mBinding.mineEditTvMusic.setOnClickListener(MineEditClickListener(9, this))
        mBinding.mineEditTvFood.setOnClickListener(MineEditClickListener(10, this))
        mBinding.mineEditTvMovie.setOnClickListener(MineEditClickListener(11, this))
        mBinding.mineEditTvBook.setOnClickListener(MineEditClickListener(12, this))
        mBinding.mineEditTvTraval.setOnClickListener(MineEditClickListener(13, this))
    }

    /**
     * Sets basicInfoChanged for avatar, name and birthday, and detailInfoChanged for place, job,
     * height, weight, income, education and desc. A field counts when it is nonblank and differs
     * from the loaded value, except avatarUrl, which counts whenever it is nonblank. For example,
     * username "Ann" against a loaded "Ann" changes nothing, while job "teacher" against a loaded
     * "" sets detailInfoChanged.
     */
    fun updateSaveButton() {
        if (avatarUrl.isNotBlank()) {
            basicInfoChanged = true
        }
        if (username.isNotBlank() && username != totalInfo?.userinfo?.username) {
            basicInfoChanged = true
        }
        if (birthday.isNotBlank() && birthday != totalInfo?.userinfo?.birthday) {
            basicInfoChanged = true
        }
        if (place.isNotBlank() && place != totalInfo?.userinfo?.place) {
            detailInfoChanged = true
        }
        if (job.isNotBlank() && job != totalInfo?.userinfo?.job) {
            detailInfoChanged = true
        }
        if (height.isNotBlank() && height != totalInfo?.userinfo?.height) {
            detailInfoChanged = true
        }
        if (weight.isNotBlank() && weight != totalInfo?.userinfo?.weight) {
            detailInfoChanged = true
        }
        if (income.isNotBlank() && income != totalInfo?.userinfo?.income) {
            detailInfoChanged = true
        }
        if (education.isNotBlank() && education != totalInfo?.userinfo?.education) {
            detailInfoChanged = true
        }
        if (desc.isNotBlank() && desc != totalInfo?.userinfo?.desc) {
            detailInfoChanged = true
        }
        // This only enables the save action; nothing in this method turns it off.
        if (basicInfoChanged || detailInfoChanged) {
            mBinding.mineEditLayoutTitlebar.setRightEnable(true)
        }
    }

    /**
     * Everything below runs in the presenter's callback, so the views keep their inflated state
     * until data arrives. If presenter is null, nothing is loaded at all.
     */
    override fun initData() {
        TextLogUtils.log("lazyLoad")
        presenter?.loadUserTotalInfo { totalInfo ->
            this.totalInfo = totalInfo
            val userInfo = totalInfo.userinfo
            val avatarUrl = userInfo.avatarUrl
            // The request is tied to the application instance, not to the fragment, so its
            // lifetime is not bound to this view.
            Glide.with(BaseApplication.instance).load(Uri.parse(avatarUrl)).into(mBinding.mineEditIvAvatar)
            // place is split on single spaces and the second part is shown; for example "A B"
            // shows "B". A place with no space yields null, and the label shows empty text.
            val province = userInfo.place.split(" ").getOrNull(1)
            mBinding.mineEditTvName.rightTextView.text = userInfo.username
            mBinding.mineEditTvBirth.rightTextView.text = userInfo.birthday
            mBinding.mineEditTvProvince.rightTextView.text = province
            mBinding.mineEditTvJob.rightTextView.text = userInfo.job
            mBinding.mineEditTvHeight.rightTextView.text = userInfo.height
            mBinding.mineEditTvWeight.rightTextView.text = userInfo.weight
            mBinding.mineEditTvEdu.rightTextView.text = userInfo.education
            mBinding.mineEditTvIncome.rightTextView.text = userInfo.income
            mBinding.mineEditTvDesc.rightTextView.text = userInfo.desc
            mBinding.mineEditLayoutVoicePlay.setVoice(totalInfo.voice.url, totalInfo.voice.duration)
            // Only the exact value "male" picks the first text; any other gender, including empty,
            // picks the second. The two texts differ only in the reward named at the end (coins or
            // points).
            mBinding.mineEditTvVoiceTips.text =
                if (userInfo.gender == "male") "完成录制+金币" else "完成录制+积分"
            mBinding.mineEditTvPhotoTips.text =
                if (userInfo.gender == "male") "上传4张照片+金币" else "上传4张照片+积分"
            showAlbumPhotos()
            // Stored before showTags, which reads tagsInfo; a later TagsChangeEvent replaces it.
            tagsInfo = totalInfo.tags
            // Each of the seven tag groups gets its own SelectTagAdapter and setSelectMax(0)
            // before showTags fills it, so the adapters exist by the time tags arrive.
            mBinding.mineEditLayoutSpecial.setAdapter(
                SelectTagAdapter(
                    requireAppContext()
                )
            )
            mBinding.mineEditLayoutSpecial.setSelectMax(0)
            mBinding.mineEditLayoutSports.setAdapter(
                SelectTagAdapter(
                    requireAppContext()
                )
            )
            mBinding.mineEditLayoutSports.setSelectMax(0)
            mBinding.mineEditLayoutMusic.setAdapter(
                SelectTagAdapter(
                    requireAppContext()
                )
            )
            mBinding.mineEditLayoutMusic.setSelectMax(0)
            mBinding.mineEditLayoutFood.setAdapter(
                SelectTagAdapter(
                    requireAppContext()
                )
            )
            mBinding.mineEditLayoutFood.setSelectMax(0)
            mBinding.mineEditLayoutMovie.setAdapter(
                SelectTagAdapter(
                    requireAppContext()
                )
            )
            mBinding.mineEditLayoutMovie.setSelectMax(0)
            mBinding.mineEditLayoutBook.setAdapter(
                SelectTagAdapter(
                    requireAppContext()
                )
            )
            mBinding.mineEditLayoutBook.setSelectMax(0)
            mBinding.mineEditLayoutTraval.setAdapter(
                SelectTagAdapter(
                    requireAppContext()
                )
            )
            mBinding.mineEditLayoutTraval.setSelectMax(0)
            showTags()
        }

    }

    /**
     * Fills the three photo slots from the first three album entries. A slot with no entry is
     * hidden and its image cleared, so a shorter album after a PhotosChangeEvent leaves no old
     * picture behind. For example, a two-photo album shows slots 1 and 2 and hides slot 3. Entries
     * past the third are not shown, and a null album hides all three slots.
     */
    private fun showAlbumPhotos() {
        val photos = totalInfo?.album
        TextLogUtils.log(photos)
        val photo1 = photos?.getOrNull(0)
        if (photo1 != null) {
            mBinding.mineEditIvPhoto1.visibility = View.VISIBLE
            Glide.with(BaseApplication.instance).load(Uri.parse(photo1)).into(mBinding.mineEditIvPhoto1)
        } else {
            mBinding.mineEditIvPhoto1.visibility = View.GONE
            mBinding.mineEditIvPhoto1.setImageDrawable(null)
        }
        val photo2 = photos?.getOrNull(1)
        if (photo2 != null) {
            mBinding.mineEditIvPhoto2.visibility = View.VISIBLE
            Glide.with(BaseApplication.instance).load(Uri.parse(photo2)).into(mBinding.mineEditIvPhoto2)
        } else {
            mBinding.mineEditIvPhoto2.visibility = View.GONE
            mBinding.mineEditIvPhoto2.setImageDrawable(null)
        }
        val photo3 = photos?.getOrNull(2)
        if (photo3 != null) {
            mBinding.mineEditIvPhoto3.visibility = View.VISIBLE
            Glide.with(BaseApplication.instance).load(Uri.parse(photo3)).into(mBinding.mineEditIvPhoto3)
        } else {
            mBinding.mineEditIvPhoto3.visibility = View.GONE
            mBinding.mineEditIvPhoto3.setImageDrawable(null)
        }
    }

    /**
     * Does nothing while tagsInfo is null. For each of the seven categories, a null or empty list
     * hides its layout, and a nonempty one shows it with a new list built by toList(), so later
     * changes to the source collection do not reach the layout.
     */
    private fun showTags() {
        tagsInfo?.let {
            val personal = it.personal
            if (!personal.isNullOrEmpty()) {
                mBinding.mineEditLayoutSpecial.visibility = View.VISIBLE
                mBinding.mineEditLayoutSpecial.setTags(
                    it.personal!!.toList()
                )
            } else {
                mBinding.mineEditLayoutSpecial.visibility = View.GONE
            }
            val sports = it.sports
            if (!sports.isNullOrEmpty()) {
                mBinding.mineEditLayoutSports.visibility = View.VISIBLE
                mBinding.mineEditLayoutSports.setTags(
                    it.sports!!.toList()
                )
            } else {
                mBinding.mineEditLayoutSports.visibility = View.GONE
            }
            val music = it.music
            if (!music.isNullOrEmpty()) {
                mBinding.mineEditLayoutMusic.visibility = View.VISIBLE
                mBinding.mineEditLayoutMusic.setTags(
                    it.music!!.toList()
                )
            } else {
                mBinding.mineEditLayoutMusic.visibility = View.GONE
            }
            val food = it.food
            if (!food.isNullOrEmpty()) {
                mBinding.mineEditLayoutFood.visibility = View.VISIBLE
                mBinding.mineEditLayoutFood.setTags(
                    it.food!!.toList()
                )
            } else {
                mBinding.mineEditLayoutFood.visibility = View.GONE
            }
            val movie = it.movie
            if (!movie.isNullOrEmpty()) {
                mBinding.mineEditLayoutMovie.visibility = View.VISIBLE
                mBinding.mineEditLayoutMovie.setTags(
                    it.movie!!.toList()
                )
            } else {
                mBinding.mineEditLayoutMovie.visibility = View.GONE
            }
            val book = it.book
            if (!book.isNullOrEmpty()) {
                mBinding.mineEditLayoutBook.visibility = View.VISIBLE
                mBinding.mineEditLayoutBook.setTags(
                    it.book!!.toList()
                )
            } else {
                mBinding.mineEditLayoutBook.visibility = View.GONE
            }
            val travel = it.travel
            if (!travel.isNullOrEmpty()) {
                mBinding.mineEditLayoutTraval.visibility = View.VISIBLE
                mBinding.mineEditLayoutTraval.setTags(
                    it.travel!!.toList()
                )
            } else {
                mBinding.mineEditLayoutTraval.visibility = View.GONE
            }
        }
    }

    /**
     * Inflates fragment_mine_edit without attaching it and passes thirty-six children, looked up
     * by id, to MineProfileBinding's constructor. The arguments are in alphabetical order of id
     * and must match the constructor's order. Each findRequired call takes its type from the
     * parameter at that position, so a view of the wrong class throws ClassCastException there.
     */
    override fun createBinding(layoutInflater: LayoutInflater): MineProfileBinding {
        val rootView = layoutInflater.inflate(R.layout.fragment_mine_edit, null, false)
        // 缺少必需的子 View 时抛出异常
        fun <T : View> findRequired(id: Int): T = rootView.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        // The exception message carries the full resource name from getResourceName, which
        // identifies the absent view. The cast on rootView requires a LinearLayout root.
        return MineProfileBinding(
            rootView as LinearLayout,
            findRequired(R.id.mine_edit_iv_avatar),
            findRequired(R.id.mine_edit_iv_photo_1),
            findRequired(R.id.mine_edit_iv_photo_2),
            findRequired(R.id.mine_edit_iv_photo_3),
            findRequired(R.id.mine_edit_iv_photo_add),
            findRequired(R.id.mine_edit_layout_avatar),
            findRequired(R.id.mine_edit_layout_book),
            findRequired(R.id.mine_edit_layout_food),
            findRequired(R.id.mine_edit_layout_movie),
            findRequired(R.id.mine_edit_layout_music),
            findRequired(R.id.mine_edit_layout_special),
            findRequired(R.id.mine_edit_layout_sports),
            findRequired(R.id.mine_edit_layout_titlebar),
            findRequired(R.id.mine_edit_layout_traval),
            findRequired(R.id.mine_edit_layout_voice),
            findRequired(R.id.mine_edit_layout_voice_play),
            findRequired(R.id.mine_edit_tv_birth),
            findRequired(R.id.mine_edit_tv_book),
            findRequired(R.id.mine_edit_tv_desc),
            findRequired(R.id.mine_edit_tv_edu),
            findRequired(R.id.mine_edit_tv_food),
            findRequired(R.id.mine_edit_tv_height),
            findRequired(R.id.mine_edit_tv_income),
            findRequired(R.id.mine_edit_tv_job),
            findRequired(R.id.mine_edit_tv_movie),
            findRequired(R.id.mine_edit_tv_music),
            findRequired(R.id.mine_edit_tv_name),
            findRequired(R.id.mine_edit_tv_photo),
            findRequired(R.id.mine_edit_tv_photo_tips),
            findRequired(R.id.mine_edit_tv_province),
            findRequired(R.id.mine_edit_tv_special),
            findRequired(R.id.mine_edit_tv_sports),
            findRequired(R.id.mine_edit_tv_traval),
            findRequired(R.id.mine_edit_tv_voice),
            findRequired(R.id.mine_edit_tv_voice_tips),
            findRequired(R.id.mine_edit_tv_weight)
        )
    }

    override fun createPresenter(): UserInfoPresenter2 {
        return MineEditPresenter()
    }

    override fun isStateLayoutEnabled(): Boolean = true

    override fun useEventBus(): Boolean = true

    /**
     * Handlers run on the main thread, so they can touch views directly. This one replaces the
     * whole tag snapshot and redraws all seven groups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverTagsChangeEvent(event: TagsChangeEvent) {
        TextLogUtils.log(event.tags)
        tagsInfo = event.tags
        showTags()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePhotosChangeEvent(event: PhotosChangeEvent) {
        // If totalInfo has not loaded yet, the new album is not stored, but showAlbumPhotos still
        // runs and hides all three slots.
        totalInfo?.album = event.photos
        showAlbumPhotos()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDescChangeEvent(event: DescChangeEvent) {
        // Stores the edit, mirrors it in the row label and re-runs the change check; the job and
        // username handlers below follow the same three steps.
        desc = event.desc
        mBinding.mineEditTvDesc.rightTextView.text = event.desc
        updateSaveButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveJobChangeEvent(event: JobChangeEvent) {
        job = event.job
        mBinding.mineEditTvJob.rightTextView.text = event.job
        updateSaveButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUsernameChangeEvent(event: UsernameChangeEvent) {
        username = event.username
        mBinding.mineEditTvName.rightTextView.text = event.username
        updateSaveButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceChangeEvent(event: UserVoiceChangeEvent) {
        // 更新播放器网址和时长
        TextLogUtils.log(event)
        // Only the player and the cached voice change. No pending field or flag is touched, so a
        // new recording alone does not enable saving.
        mBinding.mineEditLayoutVoicePlay.setVoice(event.url, event.duration)
        // 更新totalInfo
        totalInfo?.voice?.url = event.url
        totalInfo?.voice?.duration = event.duration
    }

    /**
     * Runs each time the fragment stops, not only when it is destroyed. A released MediaPlayer
     * cannot be used again, so the reference is nulled after release.
     */
    override fun onStop() {
        super.onStop()
        // 清空资源
        mBinding.mineEditLayoutVoicePlay.run {
            mediaPlayer?.run {
                stop()
                release()
            }
            cancelPending()
            mediaPlayer = null
        }
    }

    companion object {

        /**
         * The total tag count must exceed this zero for the task to be claimed, and it is also the
         * total used when tagsInfo is null.
         */
        private const val DEFAULT_VALUE = 0

        @JvmStatic
        fun getBinding(fragment: MineEditFragment): MineProfileBinding = fragment.mBinding

        @JvmStatic
        fun requireBinding(fragment: MineEditFragment): MineProfileBinding = fragment.mBinding

        /**************************************
         *******************مهمة*****************
         *************************************/
        fun MineEditFragment.checkTaskCompletion() {
            // Each field takes the pending edit when it is nonblank and otherwise the loaded
            // value, or empty when nothing is loaded. For example, job "" with a loaded job "chef"
            // counts as "chef". If any of the ten values is blank, nothing happens. Otherwise the
            // seven tag lists must hold at least one entry in total before the task service is
            // looked up and asked to claim.
            val info = totalInfo?.userinfo
            val userHeight = this.height.ifBlank { info?.height ?: "" }
            val userWeight = this.weight.ifBlank { info?.weight ?: "" }
            val userJob = this.job.ifBlank { info?.job ?: "" }
            val userEducation = this.education.ifBlank { info?.education ?: "" }
            val userIncome = this.income.ifBlank { info?.income ?: "" }
            val userPlace = this.place.ifBlank { info?.place ?: "" }
            val userDesc = this.desc.ifBlank { info?.desc ?: "" }
            val userAvatar = this.avatarUrl.ifBlank { info?.avatarUrl ?: "" }
            val userName = this.username.ifBlank { info?.username ?: "" }
            val userBirth = this.birthday.ifBlank { info?.birthday ?: "" }

            if (userHeight.isBlank()
                || userWeight.isBlank()
                || userJob.isBlank()
                || userEducation.isBlank()
                || userIncome.isBlank()
                || userPlace.isBlank()
                || userDesc.isBlank()
                || userAvatar.isBlank()
                || userName.isBlank()
                || userBirth.isBlank()
            ) {

            } else {

                //兴趣爱好，至少有一项
                val tags = this.tagsInfo

                // Sums the seven list sizes; for example, one book tag and two music tags give 3,
                // which passes the check below.
                val listLength = if (tags != null) {
                    run {
                        tags.book.size
                            .plus(tags.personal.size)
                            .plus(tags.sports.size)
                            .plus(tags.travel.size)
                            .plus(tags.movie.size)
                            .plus(tags.food.size)
                            .plus(tags.music.size)
                    }
                } else {
                    DEFAULT_VALUE
                }

                if (listLength > DEFAULT_VALUE) {

                    // The as? cast yields null when the lookup returns nothing or a service of
                    // another type, and claimTask is then skipped.
                    val service = TextLogUtils.navigateRoute("Aw4XAQ==", "/task/home", "/task/home") as? TaskRouterService
                    service?.claimTask(9)
                }
            }
        }
    }
}
