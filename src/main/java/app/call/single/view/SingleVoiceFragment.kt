/*
 * Drives the screen of a one-to-one voice call on the RongCloud call SDK. It builds the view
 * binding by hand, wires eight controls to SingleVoiceClickListener by action code, and reacts to
 * the call lifecycle callbacks. startCall or onCallIncoming shows the other party's profile, then
 * either arms a 3-second timer for a quick call or shows buttons and starts a looping ring.
 * onCalling stops the ring, switches to in-call controls and starts a one-second interval;
 * onCallDisconnected stops the timers and records the call as a CallSTerminateMessage in the
 * private conversation. EventBus handlers show incoming gifts, the charge prompt and income.
 */
package app.call.single.view

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager

import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.router.service.GiftRouterService
import com.torletor.android.base.widget.AgeSexLayout
import com.torletor.android.base.widget.BaseClickLinearLayout
import com.torletor.android.base.widget.BaseClickTextView
import com.torletor.android.base.widget.RoundImageView
import com.torletor.android.chat.R
import com.torletor.android.chat.call.mvp.presenter.SingleCallPresenter
import com.torletor.android.chat.message.GiftMessage

import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import io.rong.calllib.message.CallSTerminateMessage
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import app.call.CallFlags as CallSettings
import app.databinding.FragmentSingleVoiceBinding
import app.chat.event.ReceivedMessageEvent as ReceiveMessageEvent

import app.StringUtils as StringDecoder
import app.common.sheet.CommonBottomSheet as ConfirmDialog
import app.model.IntValue as CallBalanceEvent
import app.model.NamedAmount as CallIncomeEvent
import app.model.BooleanValue as ChargeSuccessEvent
import app.media.ImageLoader as AvatarLoader
import app.storage.secure.TimeUtils as ConstellationUtil
import app.storage.secure.MmkvStore as PreferenceUtil

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Depends on quickCall, session, callInfo, receiverId() and mBinding from the base class; these
 * are read here but never assigned.
 */
abstract class SingleVoiceFragment : BaseSingleCallPresenter<FragmentSingleVoiceBinding>() {

    /**
     * Exposes mBinding under the JVM name "binding".
     */
    val binding: FragmentSingleVoiceBinding @JvmName("binding") get() = mBinding

    /**
     * Set lazily by the gift action in SingleVoiceClickListener; null until the panel is first
     * added.
     */
    var giftFragment: Fragment? = null

    /**
     * Built and cached by the more-options action; null until then.
     */
    var confirmDialog: ConfirmDialog? = null

    /**
     * Holds the 3-second timer from startCall or onCallIncoming; onCalling and onCallDisconnected
     * dispose it.
     */
    var acceptDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * Inflates without a parent and hands each child view, found by id, to the binding's
     * constructor in the order that constructor takes them.
     */
    override fun createBinding(layoutInflater: LayoutInflater): FragmentSingleVoiceBinding {
        val view = layoutInflater.inflate(R.layout.fragment_single_voice, null, false)
        // Every child view is required; the first missing one aborts with its resource name
        fun <T : View> findRequiredView(id: Int): T {
            return view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val singleVoiceBtnAccept = findRequiredView<LinearLayout>(R.id.single_voice_btn_accept)
        val singleVoiceBtnCancel = findRequiredView<LinearLayout>(R.id.single_voice_btn_cancel)
        val singleVoiceBtnCharge = findRequiredView<BaseClickTextView>(R.id.single_voice_btn_charge)
        val singleVoiceBtnHangup = findRequiredView<LinearLayout>(R.id.single_voice_btn_hangup)
        val singleVoiceBtnMute = findRequiredView<LinearLayout>(R.id.single_voice_btn_mute)
        val singleVoiceBtnSpeakphone = findRequiredView<LinearLayout>(R.id.single_voice_btn_speakphone)
        val singleVoiceBtnSwitch = findRequiredView<LinearLayout>(R.id.single_voice_btn_switch)
        val singleVoiceIvAvatar = findRequiredView<RoundImageView>(R.id.single_voice_iv_avatar)
        val singleVoiceIvBg = findRequiredView<ImageView>(R.id.single_voice_iv_bg)
        val singleVoiceIvMask = findRequiredView<ImageView>(R.id.single_voice_iv_mask)
        val singleVoiceIvMore = findRequiredView<ImageView>(R.id.single_voice_iv_more)
        val singleVoiceIvMute = findRequiredView<ImageView>(R.id.single_voice_iv_mute)
        val singleVoiceIvSpeakphone = findRequiredView<ImageView>(R.id.single_voice_iv_speakphone)
        val singleVoiceIvSwitch = findRequiredView<ImageView>(R.id.single_voice_iv_switch)
        val singleVoiceLayoutAgesex = findRequiredView<AgeSexLayout>(R.id.single_voice_layout_agesex)
        val singleVoiceLayoutBtns = findRequiredView<LinearLayout>(R.id.single_voice_layout_btns)
        val singleVoiceLayoutCharge = findRequiredView<LinearLayout>(R.id.single_voice_layout_charge)
        val singleVoiceLayoutGift = findRequiredView<BaseClickLinearLayout>(R.id.single_voice_layout_gift)
        val singleVoiceLayoutGiftContainer = findRequiredView<FrameLayout>(R.id.single_voice_layout_gift_container)
        val singleVoiceLayoutGiftShow = findRequiredView<FrameLayout>(R.id.single_voice_layout_gift_show)
        val singleVoiceLayoutIncome = findRequiredView<LinearLayout>(R.id.single_voice_layout_income)
        val singleVoiceLayoutInfo = findRequiredView<LinearLayout>(R.id.single_voice_layout_info)
        val singleVoiceTvConstellation = findRequiredView<TextView>(R.id.single_voice_tv_constellation)
        val singleVoiceTvIntagral = findRequiredView<TextView>(R.id.single_voice_tv_intagral)
        val singleVoiceTvJob = findRequiredView<TextView>(R.id.single_voice_tv_job)
        val singleVoiceTvMute = findRequiredView<TextView>(R.id.single_voice_tv_mute)
        val singleVoiceTvName = findRequiredView<TextView>(R.id.single_voice_tv_name)
        val singleVoiceTvPlace = findRequiredView<TextView>(R.id.single_voice_tv_place)
        val singleVoiceTvRight = findRequiredView<TextView>(R.id.single_voice_tv_right)
        val singleVoiceTvSpeakphone = findRequiredView<TextView>(R.id.single_voice_tv_speakphone)
        val singleVoiceTvSwitch = findRequiredView<TextView>(R.id.single_voice_tv_switch)
        val singleVoiceTvTime = findRequiredView<TextView>(R.id.single_voice_tv_time)
        val singleVoiceTvTimeDown = findRequiredView<TextView>(R.id.single_voice_tv_time_down)
        val singleVoiceTvWait = findRequiredView<TextView>(R.id.single_voice_tv_wait)
        // The root is cast to RelativeLayout, so a layout with another root type fails here with
        // ClassCastException.
        return FragmentSingleVoiceBinding(
            view as RelativeLayout, singleVoiceBtnAccept,
            singleVoiceBtnCancel, singleVoiceBtnCharge, singleVoiceBtnHangup, singleVoiceBtnMute,
            singleVoiceBtnSpeakphone, singleVoiceBtnSwitch, singleVoiceIvAvatar, singleVoiceIvBg, singleVoiceIvMask,
            singleVoiceIvMore, singleVoiceIvMute, singleVoiceIvSpeakphone, singleVoiceIvSwitch, singleVoiceLayoutAgesex,
            singleVoiceLayoutBtns, singleVoiceLayoutCharge, singleVoiceLayoutGift, singleVoiceLayoutGiftContainer,
            singleVoiceLayoutGiftShow, singleVoiceLayoutIncome, singleVoiceLayoutInfo, singleVoiceTvConstellation,
            singleVoiceTvIntagral, singleVoiceTvJob, singleVoiceTvMute, singleVoiceTvName, singleVoiceTvPlace,
            singleVoiceTvRight, singleVoiceTvSpeakphone, singleVoiceTvSwitch, singleVoiceTvTime, singleVoiceTvTimeDown,
            singleVoiceTvWait
        )
    }

    override fun createPresenter(): SingleCallPresenter {
        return SingleCallPresenter()
    }

    override fun getFragment():Fragment{
        return this
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Always false: this fragment handles voice calls only.
     */
    fun isVideoCall(): Boolean {
        return false
    }

    /**
     * Each control gets its own listener with a fixed code: 0 hang-up, 1 switch, 2 accept, 3 mute,
     * 4 speaker, 5 gift, 6 charge, 7 more.
     */
    override fun initView(view: View) {
        super.initView(view)
        // Audio routing is set up with the application instance and released in onDestroyView.
        RCRTCAudioRouteManager.getInstance().init(BaseApplication.instance)
        (mBinding as FragmentSingleVoiceBinding).singleVoiceBtnHangup.setOnClickListener(
            SingleVoiceClickListener(
                0, this
            )
        )
        (mBinding as FragmentSingleVoiceBinding).singleVoiceBtnSwitch.setOnClickListener(
            SingleVoiceClickListener(
                1, this
            )
        )
        (mBinding as FragmentSingleVoiceBinding).singleVoiceBtnAccept.setOnClickListener(
            SingleVoiceClickListener(
                2, this
            )
        )
        (mBinding as FragmentSingleVoiceBinding).singleVoiceBtnMute.setOnClickListener(
            SingleVoiceClickListener(
                3, this
            )
        )
        (mBinding as FragmentSingleVoiceBinding).singleVoiceBtnSpeakphone.setOnClickListener(
            SingleVoiceClickListener(
                4, this
            )
        )
        (mBinding as FragmentSingleVoiceBinding).singleVoiceLayoutGift.setOnClickListener(
            SingleVoiceClickListener(
                5, this
            )
        )
        (mBinding as FragmentSingleVoiceBinding).singleVoiceBtnCharge.setOnClickListener(
            SingleVoiceClickListener(
                6, this
            )
        )
        (mBinding as FragmentSingleVoiceBinding).singleVoiceIvMore.setOnClickListener(
            SingleVoiceClickListener(
                7, this
            )
        )
    }

    /**
     * Binds the profile, resets both call flags to true and then branches on quickCall. A quick
     * call accepts itself after 3 s; otherwise hang-up and accept are shown and the ring starts.
     */
    open fun startCall() {
        bindCallInfo()
        // Both flags start as true so the first mute or speaker click flips them to false.
        CallSettings.enableVoice = true
        CallSettings.enableVideo = true
        if (quickCall) {
            // The timer result is delivered on the main thread; errors go to
            // AutoAcceptErrorHandler and are dropped.
            acceptDisposable = io.reactivex.rxjava3.core.Observable.timer(
                3L,
                TimeUnit.SECONDS
            )
                .observeOn(
                    io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
                ).subscribe(
                    io.reactivex.rxjava3.functions.Consumer<Long> {
                        // If the session is gone when the timer fires, nothing is accepted.
                        session?.run {
                            RongCallClient.getInstance()
                                .acceptCall(
                                    callId
                                )
                        }
                    }, AutoAcceptErrorHandler.INSTANCE,
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                )

        } else {
            (mBinding as FragmentSingleVoiceBinding).singleVoiceBtnHangup.isVisible = true
            (mBinding as FragmentSingleVoiceBinding).singleVoiceBtnAccept.isVisible = true
        }
        (mBinding as FragmentSingleVoiceBinding).singleVoiceBtnCancel.setOnClickListener {
            // Hangs up by callId when a session exists, otherwise falls back to the no-argument
            // hangUpCall.
            val callId = session?.callId
            if (callId != null) {
                RongCallClient.getInstance().hangUpCall(callId)
            } else {
                RongCallClient.getInstance().hangUpCall()
            }
        }

        // Quick calls never ring, in line with their automatic accept.
        if (!quickCall){
            startRinging()
        }
    }

    /**
     * Does nothing when callInfo is null. Otherwise it shows the party who is not the current
     * user: if the logged-in id equals the sender's id the receiver is shown, else the sender.
     */
    open fun bindCallInfo() {
        callInfo?.let {
            val binding = mBinding as FragmentSingleVoiceBinding
            binding.singleVoiceLayoutInfo.isVisible = true
            // With no logged-in user the id is -1, which normally matches no sender, so the sender
            // is shown.
            val userId = BaseApplication.userInfo?.id ?: -1
            var user = it.sender
            if (userId == user.id) {
                user = it.receiver
            }
            AvatarLoader.loadBlurred(user.avatarUrl, binding.singleVoiceIvBg)
            AvatarLoader.loadUrl(user.avatarUrl, binding.singleVoiceIvAvatar)
            binding.singleVoiceTvName.text = user.username
            // Only the exact string "male" counts as male; any other value, null included, is
            // treated as not male.
            val male = user.gender == "male"
            binding.singleVoiceLayoutAgesex.setSexAndAge(male, user.birthday)
            binding.singleVoiceTvPlace.text = user.place
            // The zodiac text is derived from the shown user's birthday.
            binding.singleVoiceTvConstellation.text = ConstellationUtil.getZodiac(user.birthday)
            binding.singleVoiceTvJob.text = user.job
        }
    }

    /**
     * Non-null only while a ring is playing; startRinging creates it and stopRinging releases it.
     */
    var ringPlayer: MediaPlayer? = null
    fun startRinging() {
        // Stops any earlier player first, so repeated calls never leave two looping players.
        stopRinging()
        // MediaPlayer.create returns null on failure; the safe calls below then skip looping and
        // start.
        ringPlayer = MediaPlayer.create(requireAppContext(), R.raw.ringing)
        ringPlayer?.isLooping = true
        ringPlayer?.start()
    }

    /**
     * Stops and releases the player, then clears the field, so calling it twice or with no player
     * is harmless.
     */
    fun stopRinging(){
        ringPlayer?.stop()
        ringPlayer?.release()
        ringPlayer = null
    }

    /**
     * The one-second interval started in onCalling; resetTimer disposes it.
     */
    var countdownDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    /**
     * Zeroed by resetTimer; onCallDisconnected reads it as the call length in seconds.
     */
    var elapsedSeconds: Int= 0
    /**
     * Zeroes the counter and disposes the interval if it is still live; acceptDisposable is left
     * alone.
     */
    fun resetTimer(){
        elapsedSeconds = 0
        countdownDisposable.let {
            if (it!=null && !it.isDisposed){
                it.dispose()
            }
        }
    }
    /**
     * Set back to 60 each time a CallBalanceEvent arrives.
     */
    var remainingSeconds = 60
    /**
     * True from a CallBalanceEvent until a ChargeSuccessEvent.
     */
    var isCharging = false
    /**
     * Loaded from the user store in onCalling; when true, the right-hand text is shown.
     */
    var rightVisible = false
    /**
     * Stops both timers, formats the duration and inserts a CallSTerminateMessage into the private
     * conversation with the session's target.
     */
    override fun onCallDisconnected(sesstion: RongCallSession, reason: RongCallCommon.CallDisconnectedReason?) {
        // Captured before resetTimer, which sets elapsedSeconds to 0.
        val time = elapsedSeconds
        resetTimer()
        acceptDisposable.let {
            if (it!=null && !it.isDisposed){
                it.dispose()
            }
        }
        val duration = time
        val callerId = sesstion.inviterUserId
        // Above one hour the duration is split into hours, minutes and seconds, so 3725 gives 1,
        // 2, 5. Otherwise it is split into minutes and seconds: 125 gives 2, 5, and exactly 3600
        // gives 60, 0.
        val extra = if (duration>3600){
            String.format("", duration/3600, (duration%3600)/60, duration%60)
        }else{
            String.format("", duration/60, (duration%60))
        }
        // Record the finished call as a local message in the private conversation
        val message = CallSTerminateMessage()
        message.setReason(reason)
        message.setMediaType(sesstion.mediaType)
        message.setExtra(extra)
        message.setDirection(if (callerId == sesstion.selfUserId) "" else "")
        // The sent time is the local clock adjusted by the client's deltaTime.
        val sentTime = System.currentTimeMillis() - RongIMClient.getInstance().deltaTime
        // When this user started the call it is stored as an outgoing message marked SENT;
        // otherwise as an incoming one from the caller.
        if (callerId == sesstion.selfUserId) {
            message.setDirection("")
            RongIMClient.getInstance().insertOutgoingMessage(
                Conversation.ConversationType.PRIVATE,
                sesstion.targetId,
                Message.SentStatus.SENT,
                message,
                sentTime,
                SentMessageCallback()
            )
        }else{
            // A remote cancel or no response gets ReceivedStatus(0); every other reason gets
            // ReceivedStatus(1).
            val receivedStatus = when(reason){
                RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL
                    ,RongCallCommon.CallDisconnectedReason.NO_RESPONSE -> {
                    Message.ReceivedStatus(0)
                }
                else -> {
                    Message.ReceivedStatus(1)
                }
            }
            message.setDirection("")
            RongIMClient.getInstance().insertIncomingMessage(
                Conversation.ConversationType.PRIVATE
                , sesstion.targetId
                , callerId
                , receivedStatus
                , message
                , sentTime
                , ReceivedMessageCallback()
            )
        }
    }

    /**
     * Binds the profile and resets the flags like startCall, but exposes the cancel button. A
     * quick call sets the wait text and reveals cancel only after 3 s; otherwise cancel shows at
     * once and the ring starts.
     */
    override fun onCallIncoming() {
        bindCallInfo()
        CallSettings.enableVoice = true
        CallSettings.enableVideo = true
        if (quickCall) {
            (mBinding as FragmentSingleVoiceBinding).singleVoiceTvWait.text = "速配成功，即将开始"
            // Errors from this timer go to RingingErrorHandler and are dropped.
            acceptDisposable = io.reactivex.rxjava3.core.Observable.timer(3L, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    io.reactivex.rxjava3.functions.Consumer<Long> {
                        (mBinding as FragmentSingleVoiceBinding).singleVoiceBtnCancel.isVisible = true
                    }, RingingErrorHandler.INSTANCE, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                )
        } else {
            (mBinding as FragmentSingleVoiceBinding).singleVoiceBtnCancel.isVisible = true
        }
        (mBinding as FragmentSingleVoiceBinding).singleVoiceBtnCancel.setOnClickListener {
            // Same fallback as in startCall: hang up by callId, or without one when there is no
            // session.
            val callId = session?.callId
            if (callId != null) {
                RongCallClient.getInstance().hangUpCall(callId)
            } else {
                RongCallClient.getInstance().hangUpCall()
            }
        }
        if (!quickCall){
            startRinging()
        }
    }

    /**
     * Switches to in-call mode: hides the wait text, cancel and accept, shows hang-up, forces
     * speaker and microphone on, and starts the elapsed-time interval.
     */
    override fun onCalling() {
        val binding = mBinding as FragmentSingleVoiceBinding
        binding.singleVoiceTvWait.isInvisible = true
        acceptDisposable?.dispose()   // a quick call connected within 3 s: its timer must not bring cancel back
        binding.singleVoiceBtnCancel.isGone = true
        binding.singleVoiceBtnAccept.isGone = true
        binding.singleVoiceBtnHangup.isVisible = true
        // Only the SDK is switched on here; the CallSettings flags keep their values, so the next
        // toggle flips from whatever the flags hold.
        RongCallClient.getInstance().setEnableSpeakerphone(true)
        RongCallClient.getInstance().setEnableLocalAudio(true)
        // The key comes from StringDecoder.decode; getBoolean falls back to false when the key is
        // absent.
        rightVisible = PreferenceUtil.userStore.getBoolean(
            StringDecoder.decode(
                ""
            ),false
        )
        if (rightVisible){
            binding.singleVoiceTvRight.isVisible = true
        }
        // Resetting first means a repeated onCalling does not leave an older interval running, and
        // the count restarts at 0.
        resetTimer()
        binding.singleVoiceTvTime.isVisible = true
        binding.singleVoiceTvTime.text = "00:00"
        // The first tick arrives after 1 s and each tick is handled by CallTimerTick on the main
        // thread; errors are dropped by the empty consumer.
        countdownDisposable = io.reactivex.rxjava3.core.Observable.interval(
            1L,TimeUnit.SECONDS
        ).observeOn(
            io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
        ).subscribe(
            CallTimerTick(this), io.reactivex.rxjava3.functions.Consumer<Throwable> { }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
        )
        stopRinging()
    }

    /**
     * Disposes the interval, releases the ring player and uninitialises the audio route set up in
     * initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resetTimer()
        stopRinging()
        RCRTCAudioRouteManager.getInstance().unInit()
    }

    /**
     * Hides the gift display while paused; nothing happens if the gift router service cannot be
     * resolved.
     */
    override fun onPause() {
        super.onPause()
        val service = ARouter
            .getInstance().build("/gift/home")
            .navigation() as? GiftRouterService
        service?.hideGift((mBinding as FragmentSingleVoiceBinding).singleVoiceLayoutGiftShow)
    }

    /**
     * Makes the gift display visible again on resume through the same service lookup.
     */
    override fun onResume() {
        super.onResume()
        val service = ARouter
            .getInstance().build("/gift/home")
            .navigation() as? GiftRouterService
        service?.setGiftVisible(
            (mBinding as FragmentSingleVoiceBinding).singleVoiceLayoutGiftShow,true
        )
    }

    /**
     * Only private-conversation gift messages whose target is the current receiver are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedMessageEvent(event: ReceiveMessageEvent) {
        val msg = event.message
        if (msg.conversationType == Conversation.ConversationType.PRIVATE
            && msg.targetId == receiverId()
            && msg.content is GiftMessage){
            // A gift payload that fails to parse becomes null, and the message is then ignored.
            try {
                com.blankj.utilcode.util.GsonUtils.getGson().fromJson((msg.content as GiftMessage).giftBean, GiftBean::class.java)
            } catch (e: Exception) {
                null
            }
                ?.run {
                    // Gifts this user sent keep an empty sender name. For received gifts, the name
                    // is the other party's username from callInfo, or empty when callInfo or the
                    // username is null.
                    var senderName = ""
                    if (msg.messageDirection != Message.MessageDirection.SEND){
                        callInfo?.let {
                            val userId = BaseApplication.userInfo?.id ?: -1
                            val username = (if (it.sender.id==userId) it.receiver else it.sender).username
                            if (username != null) {
                                senderName = username
                            }
                        }
                    }
                    // The parsed bean is given that name and passed to the gift service to show in
                    // the gift display area.
                    sender = senderName
                    val service = ARouter
                        .getInstance().build("/gift/home")
                        .navigation() as? GiftRouterService
                    service?.showGift((mBinding as FragmentSingleVoiceBinding).singleVoiceLayoutGiftShow, this)
                }
        }
    }

    /**
     * Resets the remaining seconds to 60, sets isCharging and shows the charge layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCallBalanceEvent(event: CallBalanceEvent) {
        remainingSeconds = 60
        isCharging = true
        (mBinding as FragmentSingleVoiceBinding).singleVoiceLayoutCharge.isVisible = true
    }

    /**
     * Shows the income layout with the event's amount formatted into the integral text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCallIncomeEvent(event: CallIncomeEvent) {
        (mBinding as FragmentSingleVoiceBinding).singleVoiceLayoutIncome.isVisible = true
        (mBinding as FragmentSingleVoiceBinding).singleVoiceTvIntagral.text = String.format("", event.amount)
    }

    /**
     * Clears isCharging and hides the charge layout that a CallBalanceEvent showed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChargeSuccessEvent(event: ChargeSuccessEvent) {
        isCharging = false
        (mBinding as FragmentSingleVoiceBinding).singleVoiceLayoutCharge.isGone = true
    }
}
