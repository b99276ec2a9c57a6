/*
 * Runs a quick-match screen for a voice or video call, chosen by the "quick_type" intent extra.
 * initView wires the buttons, and initData asks for microphone (and camera) permission and then
 * starts matching through the presenter cast to MainHostPresenter. onQuickStarted takes the
 * outcome, and onReceiveQuickDateEvent takes a match pushed over EventBus. A looping ringtone
 * plays while waiting; startRinging and stopRinging keep at most one MediaPlayer alive, and every
 * exit path stops it. quickType is read by nearly every handler, so it must be set in initView
 * before any of them run.
 */
package com.torletor.android.home.view

import android.Manifest
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import app.StringUtils as StringDecoder
import app.ui.dialog.MessageDialog
import app.ui.dialog.MaterialDialog as TipDialog
import app.model.Counter
import app.mvp.BaseView
import app.storage.secure.DisplayUtils
import app.storage.secure.MmkvStore
import app.home.contract.MainHostPresenter
import app.ui.profile2.TitleProgressBinding
import app.home.view.QuickDismissLambda
import app.home.view.QuickToggleLambda
import app.home.view.TopDismissLambda
import app.home.view.TopToggleLambda
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.R as BaseR
import com.torletor.android.base.base.BaseMvpActivity
import com.torletor.android.base.router.service.ASMSRouterService
import com.torletor.android.base.router.service.ChatRouterService
import com.torletor.android.home.R
import com.torletor.android.home.presenter.MainQuickPresenter
import com.torletor.android.home.widget.MainQuickRuleBoard
import com.tbruyelle.rxpermissions3.RxPermissions
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.OpenAppSettingsAction as PermissionDialogListener
import unnamed.MainQuickNavigation as QuickFailDialogListener

class MainQuickActivity : BaseMvpActivity<BaseView, MainQuickPresenter, TitleProgressBinding>(), BaseView {
    companion object {
        const val index = 0

        /**
         * Gives code outside the class access to the private onQuickStarted and finishActivity,
         * for example the listener and lambda classes built with this activity.
         */
        fun handleQuickResult(activity: MainQuickActivity, matched: Boolean, code: Int) = activity.onQuickStarted(matched, code)

        fun finishActivity(activity: MainQuickActivity) = activity.finishActivity()
    }

    /** What the permission results' callbacks act on (voice, video). */
    class QuickPanel(val activity: MainQuickActivity)
    /**
     * Same wrapper as QuickPanel, but handed to the video-path callbacks in initData.
     */
    class TopPanel(val activity: MainQuickActivity)

    /**
     * Mirrors the stored background-wait flag for the current quickType and decides what a tap on
     * the label does.
     */
    private var waitingInBackground = false
    /**
     * Last matched value from onQuickStarted, later passed to startSingleCall when a match event
     * arrives.
     */
    private var matchFlag = false

    private val quickBinding: TitleProgressBinding
        get() = binding as TitleProgressBinding

    override fun createBinding(): TitleProgressBinding {
        return TitleProgressBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        //progressBar
        run {
            // Sets the height from the screen width less 32dp of margin; at 1080px wide and
            // density 3, that is 1080 - 96 = 984px.
            val sw = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(32f)
            quickBinding.progressBar.layoutParams.height = sw
        }

        //avatar
        run {
            val avatarUrl = BaseApplication.userInfo?.avatarUrl
            if (avatarUrl != null) {
                Glide.with(BaseApplication.instance)
                    .load(Uri.parse(avatarUrl))
                    .apply(RequestOptions.circleCropTransform())
                    .into(quickBinding.avatar)
            }
        }

        //music
        val index = MmkvStore.instance.getBoolean(StringDecoder.decode(""), true)
        // This local index hides the companion's index constant; the stored flag defaults to true,
        // so the music-on icon shows until the user turns it off.
        quickBinding.titleBar.setRightIv(if (index) R.drawable.iv_main_quick_music else R.drawable.iv_main_quick_music_close)
        // startRinging reads its own stored flag, so nothing plays when sound was turned off.
        startRinging()

        //title
        val intent = intent
        val extras = intent.extras
        // Any value other than "voice", or a missing extra, sends every later branch down the
        // video path, while a missing extra defaults to voice.
        quickType = extras?.getString("quick_type") ?: "voice"
        quickBinding.titleBar.setTitle(if (quickType == "voice") "语音速配" else "视频速配")

        //label
        waitingInBackground = if (quickType == "voice") {
            MmkvStore.instance.getBoolean(StringDecoder.decode(""))
        } else {
            MmkvStore.instance.getBoolean(StringDecoder.decode(""))
        }
        // The label shows the opposite action: cancel the background wait when it is on, start it
        // when it is off.
        quickBinding.label.text = if (waitingInBackground) "取消后台等待" else "后台等待"


        quickBinding.label.setOnClickListener {
            onBackButtonClicked()
        }

        // reconnect
        quickBinding.leftButton.setOnClickListener { v ->
            v.visibility = View.GONE
            // Swaps the reconnect button for the cancel button; showReconnectButton reverses this.
            quickBinding.rightButton.visibility = View.VISIBLE
            // begin ringing and request a match

            startRinging()
            if (quickType == "voice") {
                // The presenter is reached through the MainHostPresenter cast, and a null
                // presenter silently skips the request.
                val startVoiceV8 = presenter as MainHostPresenter?
                startVoiceV8?.startBellaRixRoom(block = { matched, code ->
                    onQuickStarted(matched, code)
                })
            } else {
                val startVideo = presenter as MainHostPresenter?
                startVideo?.startBellaRix(block = { matched, code ->
                    onQuickStarted(matched, code)
                })
            }
        }

        // rule
        quickBinding.content.setOnClickListener {
            val dialog = BottomSheetDialog(this)
            val board = MainQuickRuleBoard(this)
            // The rule text comes from storage under a per-type key, and the sheet is built fresh
            // on each tap.
            val rule = if (quickType == "voice") MmkvStore.getString("voice_quick_rule")
            else MmkvStore.getString("video_quick_rule")
            board.addRule(
                if (quickType == "voice") "语音速配规则" else "视频速配规则",
                rule
            )
            dialog.setContentView(board)
            dialog.show()
        }

        // music setting
        quickBinding.titleBar.setRightClickListener {
            // Toggles by the player's actual state rather than the stored flag, then saves the new
            // choice so later startRinging calls honor it.
            if (ringPlayer?.isPlaying == true) {
                MmkvStore.instance.saveDefaultBackup(StringDecoder.decode(""), false)
                quickBinding.titleBar.setRightIv(R.drawable.iv_main_quick_music_close)
                stopRinging()
            } else {
                MmkvStore.instance.saveDefaultBackup(StringDecoder.decode(""), true)
                quickBinding.titleBar.setRightIv(R.drawable.iv_main_quick_music)
                startRinging()
            }
        }

        // cancel and show reconnect button
        quickBinding.rightButton.setOnClickListener {
            // Stops the sound at once; the buttons switch only when the presenter's stop callback
            // runs.
            stopRinging()
            if (quickType == "voice") {
                val cancelVoiceV2 = presenter as MainHostPresenter?
                cancelVoiceV2?.stopBellaRixRoom(block = {
                    showReconnectButton()
                })
            } else {
                val cancelVideo = presenter as MainHostPresenter?
                cancelVideo?.stopBellaRix(block = {
                    showReconnectButton()
                })
            }
        }
    }

    private fun onQuickStarted(matched: Boolean, code: Int) {
        // Saved before the code is checked, so a refused request still overwrites the previous
        // flag.
        matchFlag = matched
        // a non-zero code means the match request was refused
        if (code != 0) {
            // 1010, 1011 and 1012 each show a refusal dialog whose buttons get listeners with
            // distinct numbers; every non-zero code ends with the ringtone stopped and reconnect
            // shown.
            when (code) {
                1010 -> {
                    val dialog = TipDialog(this)
                    dialog.setTitle("申请速配失败")
                    dialog.setMessage("平台提倡真实交友，必须完成真人认证后才能进行速配哦~", false)
                    dialog.setConfirmButton("立即真人认证", callback = QuickFailDialogListener(0, this))
                    dialog.setCancelButton("下次再来", callback = QuickFailDialogListener(1, this))
                    dialog.show()
                    stopRinging()
                    showReconnectButton()
                }
                1011 -> {
                    val dialog = TipDialog(this)
                    dialog.setTitle("申请速配失败")
                    dialog.setMessage("您当前魅力等级<10级，暂且无法参与速配，等魅力等级达标了再来吧~", false)
                    dialog.setConfirmButton("如何提升魅力等级", callback = QuickFailDialogListener(2, this))
                    dialog.setCancelButton("下次再来", callback = QuickFailDialogListener(3, this))
                    dialog.show()
                    stopRinging()
                    showReconnectButton()
                }
                1012 -> {
                    val dialog = TipDialog(this)
                    dialog.setTitle("申请速配失败")
                    dialog.setMessage("您当前的余额不足，快去充值邂逅伊人吧", false)
                    dialog.setConfirmButton("立即充值", callback = QuickFailDialogListener(4, this))
                    dialog.setCancelButton("下次再来", callback = QuickFailDialogListener(5, this))
                    dialog.show()
                    stopRinging()
                    showReconnectButton()
                }
                else -> {
                    stopRinging()
                    showReconnectButton()
                }
            }
        } else {
            // Code 0 only reports the request through the ASMS service, with an empty id when no
            // user is logged in; the screen keeps waiting for the match event.
            val userId = BaseApplication.userInfo?.let { it.id.toString() } ?: ""
            val name = if (quickType == "voice") "quick_date_voice" else "quick_date_video"
            (ARouter.getInstance().build("/asms/home").navigation() as? ASMSRouterService)?.sendAsms(
                this,
                name,
                mapOf("local" to userId)
            )
        }
    }

    /**
     * When background waiting is on, a tap clears it and stays on screen. When it is off, a tap
     * stores it as on and closes through finishActivity, which skips the overridden finish and
     * leaves the match request running.
     */
    private fun onBackButtonClicked() {
        if (waitingInBackground) {
            if (quickType == "voice") {
                MmkvStore.instance.saveDefaultBackup(StringDecoder.decode(""), false)
            } else {
                MmkvStore.instance.saveDefaultBackup(StringDecoder.decode(""), false)
            }
            waitingInBackground = false
            quickBinding.label.text = "后台等待"
        } else {
            if (quickType == "voice") {
                MmkvStore.instance.saveDefaultBackup(StringDecoder.decode(""), true)
            } else {
                MmkvStore.instance.saveDefaultBackup(StringDecoder.decode(""), true)
            }
            finishActivity()
        }
    }

    /**
     * Calls super.finish directly, so the cancel request in the overridden finish does not run.
     */
    private fun finishActivity() {
        stopRinging()
        super.finish()
    }

    fun showReconnectButton() {
        quickBinding.rightButton.visibility = View.GONE
        quickBinding.leftButton.visibility = View.VISIBLE
    }

    /**
     * Voice needs only RECORD_AUDIO, and video also needs CAMERA; isGranted is true only when
     * every requested permission is granted. An error in the permission stream closes the screen.
     */
    override fun initData() {
        if (quickType == "voice") {
            (presenterCreator.value as RxPermissions).request(Manifest.permission.RECORD_AUDIO).subscribe(
                { isGranted ->
                    if (isGranted) {
                        val startVoiceV7 = presenter as MainHostPresenter?
                        startVoiceV7?.startBellaRixRoom(block = QuickToggleLambda(QuickPanel(this)))
                    } else {
                        showPermissionDialog("语音速配成功后需要录音（麦克风）权限", QuickDismissLambda(QuickPanel(this)))
                    }
                },
                {
                    finishActivity()
                }
            )
        } else {
            (presenterCreator.value as RxPermissions).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(
                    { isGranted ->
                        if (isGranted) {
                            val startVideoV8 = presenter as MainHostPresenter?
                            startVideoV8?.startBellaRix(block = TopToggleLambda(TopPanel(this)))
                        } else {
                            showPermissionDialog("视频速配成功后需要相机、录音（麦克风）权限", TopDismissLambda(TopPanel(this)))
                        }
                    },
                    {
                        finishActivity()
                    }
                )
        }
    }

    override fun createPresenter(): MainQuickPresenter {
        return MainQuickPresenter()
    }


    override fun isEventBusEnabled(): Boolean {
        return true
    }

    private var ringPlayer: MediaPlayer? = null

    private fun startRinging() {
        if (!MmkvStore.instance.getBoolean(StringDecoder.decode(""), true)) return
        stopRinging()

        // stopRinging above releases any earlier player first, so repeated calls never stack two
        // looping players.
        ringPlayer = MediaPlayer.create(this, R.raw.ringing).apply {
            isLooping = true
            start()
        }
    }

    private fun stopRinging() {
        // Releasing frees the native player, and setting it to null lets the isPlaying check in
        // the music toggle read false.
        ringPlayer?.let {
            it.stop()
            it.release()
        }
        ringPlayer = null
    }

    private var quickType = "voice"

    /**
     * Back and system finishes first cancel the pending match, and the activity closes only in the
     * presenter's callback. The ringtone stops right away, whatever the cancel's outcome.
     */
    override fun finish() {
        if (quickType == "voice") {
            val cancelVoiceV3 = presenter as MainHostPresenter?
            cancelVoiceV3?.stopBellaRixRoom(block = {
                finishActivity()
            })
        } else {
            val cancelVideoV6 = presenter as MainHostPresenter?
            cancelVideoV6?.stopBellaRix(block = {
                finishActivity()
            })
        }

        stopRinging()
    }

    /**
     * Delivered on the main thread because isEventBusEnabled returns true; event.value is treated
     * as the matched user's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveQuickDateEvent(event: Counter) {
        LogUtils.d("onReceiveQuickDateEvent: " + event)
        stopRinging()

        // Only users whose gender is "male" start the call and send the success report; every user
        // gets the reconnect button afterwards.
        if (BaseApplication.userInfo?.gender == "male") {
            val remoterId = event.value
            // Derived again from quickType, so the call type always follows the mode this screen
            // was opened in.
            val isVideo = quickType == "video"
            (ARouter.getInstance().build("/chat/home").navigation() as? ChatRouterService)?.startSingleCall(
                this,
                remoterId.toString(),
                true,
                isVideo,
                matchFlag
            )

            val userId = BaseApplication.userInfo?.let { it.id.toString() } ?: ""
            val name = if (isVideo) "quick_date_video_success"
            else "quick_date_voice_success"
            (ARouter.getInstance().build("/asms/home").navigation() as? ASMSRouterService)?.sendAsms(
                this,
                name,
                mapOf("local" to userId, "remoter" to remoterId.toString())
            )
        }
        showReconnectButton()
    }


    /**
     * The same action object goes to both dialog buttons, told apart by the numbers 0 and 1 given
     * to each listener.
     */
    private fun showPermissionDialog(ps: String, action: Any) {
        val builder = MessageDialog(this)
        val titleResId = BaseR.string.dialog_show_premission_title
        // The title goes into a view of the dialog's binding, and is skipped when that binding or
        // view is null.
        builder.binding?.fourthText?.setText(titleResId)
        builder.setContent(ps)
        builder.setConfirm(textRes = BaseR.string.dialog_show_premission_cancel,
            action = PermissionDialogListener(0, action))
        builder.setCancel(textRes = BaseR.string.dialog_show_premission_agree,
            action = PermissionDialogListener(1, action))
        builder.show()
    }
}
