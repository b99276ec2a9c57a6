/*
 * Collects a new user's profile (nickname, sex, birthday, avatar and an optional invite code) and
 * submits it through the login presenter. Click listeners and callbacks write into the fragment's
 * fields, and each change calls updateSubmitState, which gates the title bar's right button. That
 * button calls signUpByMobile; on success fetchCurrentUser runs with LoginSuccessCallback, which
 * opens the register route and then the main activity. The avatar goes through a permission
 * request, the image picker, AvatarUploadCallback, the presenter's fetchCaptcha and finally
 * AvatarUrlCallback, which stores the returned URL and shows the local file.
 */
package app.login.phone

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.StringUtils
import app.media.PictureHelper
import app.mvp.Presenter
import com.torletor.android.base.router.service.ASMSRouterService as RouterService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.storage.secure.NoOpCallback as PermissionUtils
import app.storage.secure.Toaster as ToastUtils2
import app.text.log.TextLogUtils
import app.ui.base.BaseMvpFragment
import app.ui.chat.FragmentLoginInfoBinding
import app.ui.dialog.MessageDialog
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.R as BaseR
import com.torletor.android.base.router.service.MainRouterService
import com.torletor.android.login.R
import com.torletor.android.login.presenter.LoginPresenter
import unnamed.OpenAppSettingsAction
import user.login.contract.LoginPresenterContract
import user.login.contract.LoginView

class LoginInfoFragment : BaseMvpFragment<LoginView, LoginPresenterContract, FragmentLoginInfoBinding>(), LoginView {

    /**
     * The picked birthday as numbers; a year of 0 means no date has been chosen, so the picker
     * opens on its fixed default date instead of the last pick.
     */
    private var birthYear = 0
    private var birthMonth = 0
    private var birthDay = 0

    /**
     * Form values sent on sign-up; an empty string means not provided yet. Only nickname,
     * birthText and sex decide whether submitting is enabled.
     */
    private var avatarUrl = ""
    private var nickname = ""
    private var birthText = ""
    private var sex = ""

    override fun createBinding(layoutInflater: LayoutInflater): FragmentLoginInfoBinding {
        return FragmentLoginInfoBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
    }

    override fun initData() {
        dismissLoading()
        mBinding.loginInfoTitlebar.setRightClickListener {
            val inviteCode = mBinding.loginInfoEtInvite.text.toString()
            // The birthday is formatted from the numeric fields, not from birthText. With nothing
            // picked this would give "0-00-00", but the button stays disabled until a date sets
            // birthText.
            presenter?.signUpByMobile(
                nickname, sex, String.format("%d-%02d-%02d", birthYear, birthMonth, birthDay), avatarUrl, inviteCode
            ) { success ->
                if (success) {
                    // The current user is fetched only after sign-up reports success;
                    // LoginSuccessCallback then does the routing.
                    presenter?.fetchCurrentUser(LoginSuccessCallback(this))
                }
            }
        }
        mBinding.loginInfoLayoutAvatar.setOnClickListener {
            // If the permission request emits true, the single-image picker opens. If it emits
            // false, a dialog explains why the permissions are needed, and both of its buttons use
            // OpenAppSettingsAction, with action codes 0 and 1.
            getPresenter().request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe({ isOk ->
                    if (isOk) {
                        PictureHelper.pickSingleImage(this, AvatarUploadCallback(this))
                    } else {
                        val context = requireAppContext()
                        val dialog = MessageDialog(context)
                        dialog.binding?.fourthText?.setText(BaseR.string.dialog_show_premission_title)
                        dialog.setContent("选择图片需要存储和拍照权限")
                        dialog.setCancel(
                            textRes = BaseR.string.dialog_show_premission_cancel,
                            action = OpenAppSettingsAction(0, PermissionUtils)
                        )
                        dialog.setConfirm(
                            textRes = BaseR.string.dialog_show_premission_agree,
                            action = OpenAppSettingsAction(1, PermissionUtils)
                        )
                        dialog.show()
                    }
                }, { ex ->
                }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
        }
        // Code 0 of ActionClickListener opens the birthday picker; codes 1 and 2 below select the
        // sex.
        mBinding.loginInfoTvBirth.setOnClickListener(ActionClickListener(0, this))
        mBinding.loginInfoEtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A blank value fails. Otherwise each character is matched on its own against the
            // pattern built from StringUtils.decode. A failure clears nickname, which disables
            // submitting, and shows a toast saying the nickname supports only Chinese characters
            // or digits.
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                val isOk =
                    !value.isBlank() && value.all { Regex(StringUtils.decode("")).matches(it.toString()) }
                if (isOk) {
                    nickname = s.toString()
                    updateSubmitState()
                } else {
                    nickname = ""
                    updateSubmitState()
                    ToastUtils2.showToast("昵称仅支持中文或数字")
                }
            }
        })
        mBinding.loginInfoLayoutSexMale.setOnClickListener(ActionClickListener(1, this))
        mBinding.loginInfoLayoutSexFemale.setOnClickListener(ActionClickListener(2, this))
    }

    /**
     * The right button is enabled only when nickname, birthText and sex are all non-blank; the
     * avatar URL and the invite code are not checked.
     */
    private fun updateSubmitState() {
        if (nickname.isBlank() || birthText.isBlank() || sex.isBlank()) {
            mBinding.loginInfoTitlebar.setRightEnable(false)
        } else {
            mBinding.loginInfoTitlebar.setRightEnable(true)
        }
    }

    override fun isStateLayoutEnabled(): Boolean {
        return true
    }

    override fun createPresenter(): LoginPresenterContract {
        return LoginPresenter()
    }

    // action 0 opens the birthday picker, 1 selects male, 2 selects female
    private class ActionClickListener(private val action: Int, private val owner: Any) :
        View.OnClickListener {

        /**
         * Every branch casts owner to LoginInfoFragment, so an owner of another type throws
         * ClassCastException, and any code other than 0, 1 or 2 throws NullPointerException.
         */
        override fun onClick(view: View) {
            when (action) {
                0 -> {
                    val fragment = owner as LoginInfoFragment
                    // The picker needs an Activity, so requireAppContext must return one here, or
                    // the cast throws.
                    val activity = fragment.requireAppContext() as Activity
                    val picker = DatePicker(activity)
                    picker.setHeight(240)
                    picker.titleView.text = "选择生日"
                    val wheelLayout: DateWheelLayout = picker.wheelLayout
                    wheelLayout.setDateMode(0)
                    wheelLayout.yearLabelView.text = "年"
                    wheelLayout.monthLabelView.text = "月"
                    wheelLayout.dayLabelView.text = "日"
                    wheelLayout.setSelectedTextColor(Color.parseColor("#A860FF"))
                    wheelLayout.setVisibleItemCount(7)
                    val today = DateEntity.today()
                    // If the current year is Y, selectable dates run from 1 January of Y-80 to
                    // today's month and day in Y-16. The initial selection is the previous pick
                    // when one exists, otherwise the fixed default.
                    if (fragment.birthYear != 0) {
                        wheelLayout.setRange(
                            DateEntity.target(today.year - 80, 1, 1),
                            DateEntity.target(today.year - 16, today.month, today.day),
                            DateEntity.target(
                                fragment.birthYear,
                                fragment.birthMonth,
                                fragment.birthDay
                            )
                        )
                    } else {
                        wheelLayout.setRange(
                            DateEntity.target(today.year - 80, 1, 1),
                            DateEntity.target(today.year - 16, today.month, today.day),
                            DateEntity.target(1998, 6, 1)
                        )
                    }
                    // BirthDateListener writes the picked date back into the fragment and
                    // refreshes the submit state.
                    picker.setOnDatePickedListener(BirthDateListener(fragment))
                    picker.show()
                }
                1 -> {
                    (owner as LoginInfoFragment).run {
                        // Selected-state flags, icons and text colours swap together: the chosen
                        // option gets the white icon and text, and the other gets black. sex is
                        // set to "male" here and "female" in branch 2.
                        mBinding.loginInfoLayoutSexFemale.isSelected = false
                        mBinding.loginInfoLayoutSexMale.isSelected = true
                        mBinding.loginInfoIvSexFemale.setImageResource(R.drawable.iv_sex_female_black)
                        mBinding.loginInfoTvSexFemale.setTextColor(Color.BLACK)
                        mBinding.loginInfoIvSexMale.setImageResource(R.drawable.iv_sex_male_white)
                        mBinding.loginInfoTvSexMale.setTextColor(Color.WHITE)
                        sex = "male"
                        updateSubmitState()
                    }
                }
                2 -> {
                    (owner as LoginInfoFragment).run {
                        mBinding.loginInfoLayoutSexFemale.isSelected = true
                        mBinding.loginInfoLayoutSexMale.isSelected = false
                        mBinding.loginInfoIvSexFemale.setImageResource(R.drawable.iv_sex_female_white)
                        mBinding.loginInfoTvSexFemale.setTextColor(Color.WHITE)
                        mBinding.loginInfoIvSexMale.setImageResource(R.drawable.iv_sex_male_black)
                        mBinding.loginInfoTvSexMale.setTextColor(Color.BLACK)
                        sex = "female"
                        updateSubmitState()
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Stores the picked year, month and day so the picker can reopen on them. It also sets
     * birthText with month and day padded to two digits (month 3 becomes "03") and shows it in the
     * birthday field.
     */
    private class BirthDateListener(private val fragment: LoginInfoFragment) :
        OnDatePickedListener {

        override fun onDatePicked(year: Int, month: Int, day: Int) {
            com.blankj.utilcode.util.LogUtils.d("$year, $month, $day")
            fragment.run {
                birthYear = year
                birthMonth = month
                birthDay = day
                birthText = String.format("%d-%02d-%02d", year, month, day)
                mBinding.loginInfoTvBirth.text = birthText

                updateSubmitState()
            }
        }
    }

    /**
     * On true, it builds params whose "userid" is BaseApplication.userInfo's id as text, which
     * becomes "null" when there is no user info or id. It then opens the "/asms/home" service with
     * "__register" and the main activity; either step is skipped if the resolved service has
     * another type.
     */
    private class LoginSuccessCallback(private val fragment: LoginInfoFragment) :
        (Boolean) -> Unit {

        override fun invoke(success: Boolean) {
            if (success) {
                val params = mapOf("userid" to (BaseApplication.userInfo?.id).toString())
                (TextLogUtils.navigateRoute("Aw4XAQ==", "/asms/home", "/asms/home") as? RouterService)?.open(
                    fragment.requireAppContext(), "__register", params
                )
                (TextLogUtils.navigateRoute(
                    "Aw4XAQ==", "/home/home", "/home/home"
                ) as? MainRouterService)?.openMainActivity(fragment.requireAppContext())
            }
        }
    }

    /**
     * A null path (no image picked) is ignored. fragment is a public property so that
     * AvatarUrlCallback, which keeps this callback, can reach the fragment.
     */
    private class AvatarUploadCallback(val fragment: LoginInfoFragment) : (String?) -> Unit {
        override fun invoke(path: String?) {
            if (path != null) {
                fragment.presenter?.fetchCaptcha(
                    path, AvatarUrlCallback(
                        path, this
                    )
                )
            }
        }
    }

    private class AvatarUrlCallback(
        private val path: String,
        private val parent: AvatarUploadCallback
    ) :
        (String) -> Unit {

        override fun invoke(url: String) {
            parent.fragment.run {
                avatarUrl = url
                val intactPath = "file://${path}"
                mBinding.run {
                    val uri = Uri.parse(intactPath)
                    val options = RequestOptions.circleCropTransform()
                    Glide.with(BaseApplication.instance).load(uri).apply(options).into(loginInfoIvAvatar)
                }
                updateSubmitState()
            }
        }
    }

}
