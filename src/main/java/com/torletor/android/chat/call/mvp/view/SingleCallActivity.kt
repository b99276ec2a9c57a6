/*
 * Hosts a one-to-one voice or video call. initData reads the intent and either starts an outgoing
 * call or adopts an incoming session. It then adds an audio or video call fragment into one of
 * three frame containers and registers the activity as the VoIP listener. After that, call events
 * drive the screen: onCallOutgoing and onCallConnected keep the session and the local view,
 * onRemoteUserJoined records the peer whose view onFirstRemoteVideoFrame later shows,
 * onMediaTypeChanged swaps in an audio fragment, and onCallDisconnected restores audio mode and
 * closes. Because finish() does nothing, every exit calls super.finish() directly.
 */
package com.torletor.android.chat.call.mvp.view

import android.media.AudioManager
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.databinding.FragmentSingleVoiceBinding as SingleCallBinding
import app.common.binding.TripleFrameBinding
import app.call.CallFlags
import app.social.feature.chat.call.action.CallAction
import app.call.single.view.BaseSingleCallPresenter
import app.call.single.view.SingleAudioCallView
import app.call.single.view.SingleVideoCallView
import app.chat.call.ui.CallUiHost
import app.storage.secure.MmkvStore
import app.storage.secure.Toaster
import com.blankj.utilcode.util.GsonUtils as JsonUtils
import app.log.Logger
import cn.rongcloud.rtc.api.stream.RCRTCVideoView
import cn.rongcloud.rtc.core.RendererCommon
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.base.BaseActivity
import com.torletor.android.base.router.bean.SingleCallInfo
import com.torletor.android.chat.R
import io.rong.calllib.IRongCallListener
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import io.rong.imlib.model.Conversation

class SingleCallActivity : BaseActivity<ViewBinding>(), IRongCallListener {
    /**
     * The current call UI. initData sets it, onMediaTypeChanged replaces it with an audio view,
     * and every use goes through a null-safe call.
     */
    var callFragment: CallUiHost? = null
    /**
     * The local camera view, tagged with the own user id. onCallOutgoing or onCallConnected sets
     * it for video calls, and onFirstRemoteVideoFrame later moves it into the small frame.
     */
    var selfSurfaceView: SurfaceView? = null
    var callSession: RongCallSession? = null
    var mediaType: RongCallCommon.CallMediaType? = null
    /**
     * Parsed from the JSON call extra. An outgoing call sends this same JSON string as the session
     * extra, and an incoming call parses it back.
     */
    var callInfo: SingleCallInfo? = null
    var targetId: String? = null
    var remoteMediaType: RongCallCommon.CallMediaType? = null
    var remoteSurfaceView: SurfaceView? = null
    /**
     * Stays empty until onRemoteUserJoined, so onFirstRemoteVideoFrame ignores frames from any
     * user not yet recorded.
     */
    var remoteUserId: String = ""

    override fun createBinding(): ViewBinding {
        // Binds the views by hand. missingId is updated before each lookup, so when a lookup
        // returns null the chain stops and the exception names that view. For example, if only
        // single_call_small_view is absent, the message names it.
        val root = layoutInflater.inflate(R.layout.activity_single_call, null, false)
        var missingId = R.id.single_call_large_view
        root.findViewById<FrameLayout>(missingId)?.let { leftContainer ->
            missingId = R.id.single_call_small_view
            root.findViewById<FrameLayout>(missingId)?.let { centerContainer ->
                missingId = R.id.single_call_view_container
                root.findViewById<FrameLayout>(missingId)?.let { rightContainer ->
                    return TripleFrameBinding(
                        root as RelativeLayout,
                        leftContainer,
                        centerContainer,
                        rightContainer
                    )
                }
            }
        }

        val name = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $name")
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        // Both flags are turned on for each new call screen; onMediaTypeChanged clears enableVoice
        // when the call drops to audio.
        CallFlags.enableVoice = true
        CallFlags.enableVideo = true

        val viewBinding = binding as TripleFrameBinding

        // Tapping this frame toggles the call fragment between shown and hidden; nothing happens
        // if the fragment was never added.
        viewBinding.titleFrameLayout.setOnClickListener {
            callFragment?.run {
                val uiFragment: Fragment = getFragment()
                if (!uiFragment.isAdded) return@run
                if (uiFragment.isHidden) {
                    // 显示
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.show(uiFragment)
                    transaction.commit()
                } else {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.hide(uiFragment)
                    transaction.commit()
                }
            }
        }
        viewBinding.leftIconFrameLayout.setOnClickListener { }
    }

    override fun initData() {
        val action: String = intent.action ?: ""

        val actionStr = intent.getStringExtra("callAction") ?: ""
        // Calls super.finish() because this class's finish() is a no-op; every early exit below
        // does the same.
        if (actionStr.isEmpty()) return super.finish()

        // enumValueOf throws IllegalArgumentException for a name that matches no CallAction
        // constant.
        val callAction = enumValueOf<CallAction>(actionStr)

        when (callAction) {
            CallAction.ACTION_OUTGOING_CALL -> {
                // Only this exact intent action selects video; any other action, including none,
                // makes the outgoing call audio-only.
                this.mediaType = if (action == "com.torletor.intent.action.voip.SINGLEVIDEO") {
                    RongCallCommon.CallMediaType.VIDEO
                } else {
                    RongCallCommon.CallMediaType.AUDIO
                }

                this.targetId = intent.getStringExtra("targetId") ?: ""
                if (targetId.isNullOrEmpty()) {
                    Logger.log("mTargetId is null")
                    return super.finish()
                }

                val callInfoString = intent.getStringExtra("callInfo") ?: ""
                if (callInfoString.isEmpty()) {
                    Logger.log("callInfoString is null")
                    return super.finish()
                }

                this.callInfo = JsonUtils.getGson().fromJson(callInfoString, SingleCallInfo::class.java)

                val target = targetId!!
                val targetIds = arrayListOf(target)
                val type = RongCallCommon.CallMediaType.VIDEO

                // The peer id is both the conversation target and the only invitee. Since
                // mediaType can only be VIDEO or AUDIO here, the conditional passes it through
                // unchanged, and the raw JSON travels as the call extra.
                RongCallClient.getInstance().startCall(
                    Conversation.ConversationType.PRIVATE,
                    target, targetIds, null,
                    if (mediaType == type) type else RongCallCommon.CallMediaType.AUDIO,
                    callInfoString
                )
            }

            CallAction.ACTION_INCOMING_CALL -> {
                // A missing session leaves mediaType and targetId null, which ends the screen at
                // the check below.
                this.callSession = intent.getParcelableExtra("callSession")
                this.mediaType = callSession?.mediaType
                this.targetId = callSession?.inviterUserId

                if (targetId.isNullOrEmpty()) {
                    Logger.log("mTargetId is null")
                    return super.finish()
                }

                val callInfoString = callSession?.extra ?: ""
                if (callInfoString.isEmpty()) {
                    Logger.log("callInfoString is null")
                    return super.finish()
                }
                this.callInfo = JsonUtils.getGson().fromJson(callInfoString, SingleCallInfo::class.java)
            }

            else -> {}
        }

        // Any other action reaches this point without setup, with mediaType and callInfo still
        // null, so it gets the audio view and no call info.
        val isComingCall = callAction == CallAction.ACTION_INCOMING_CALL

        var singleCallView: BaseSingleCallPresenter<SingleCallBinding>

        // Any media type other than VIDEO, including null, gets the audio view.
        if (mediaType == RongCallCommon.CallMediaType.VIDEO) {
            singleCallView = SingleVideoCallView()
        } else {
            singleCallView = SingleAudioCallView()
        }
        callFragment = singleCallView
        singleCallView.setCallInfo(callInfo)
        singleCallView.session = callSession

        // Incoming calls get callMode 1, and onMediaTypeChanged uses 2 for a view created after
        // dropping to audio. Outgoing calls leave callMode untouched.
        if (isComingCall) {
            singleCallView.callMode = 1
        }

        val viewBinding = binding as TripleFrameBinding

        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(viewBinding.rightIconFrameLayout.id, singleCallView)
        transaction.commit()

        // The listener is registered only after callFragment is set, so callbacks that forward to
        // it find the fragment.
        RongCallClient.getInstance().setVoIPCallListener(this)
    }

    // Finish requests are ignored; the screen closes itself through super.finish()
    override fun finish() {}

    override fun onResume() {
        super.onResume()
        // Writes "-1" while the screen is in the foreground; onPause overwrites it, so the stored
        // value is "-1" only between resume and pause.
        MmkvStore.saveUserValue("-1")
    }

    override fun onPause() {
        super.onPause()
        MmkvStore.saveUserValue("")
    }

    override fun onCallConnected(session: RongCallSession, view: SurfaceView?) {
        val audioManager: AudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Communication mode is set once the call connects; onCallDisconnected switches back to
        // MODE_NORMAL.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        callSession = session
        if (session.mediaType == RongCallCommon.CallMediaType.VIDEO) {
            selfSurfaceView = view
            selfSurfaceView?.tag = session.selfUserId
        }
        // Hides the call view once connected, after onCallOutgoing showed it.
        callFragment?.hideCallView()
    }

    /**
     * Audio level callbacks are not used by this screen.
     */
    override fun onAudioLevelReceive(map: HashMap<String, String>?) {
    }

    override fun onAudioLevelSend(audioLevel: String?) {
    }

    override fun onCallDisconnected(
        sesstion: RongCallSession,
        reason: RongCallCommon.CallDisconnectedReason
    ) {
        // Order matters here. The fragment sees the disconnect first, then audio mode is restored
        // and the listener is removed so no later event reaches the closing activity.
        // super.finish() is needed because finish() does nothing.
        callFragment?.onCallDisconnected(sesstion, reason)
        (getSystemService(AUDIO_SERVICE) as AudioManager).mode = AudioManager.MODE_NORMAL
        RongCallClient.getInstance().setVoIPCallListener(null)
        super.finish()
    }

    override fun onCallOutgoing(session: RongCallSession, surfaceView: SurfaceView?) {
        callSession = session
        // Only video calls get a preview. The local view fills the title frame at full size, with
        // aspect-fill scaling when it is an RCRTCVideoView.
        if (session.mediaType == RongCallCommon.CallMediaType.VIDEO) {
            selfSurfaceView = surfaceView
            selfSurfaceView?.tag = session.selfUserId
            val binding1 = binding as TripleFrameBinding
            binding1.titleFrameLayout.visibility = View.VISIBLE
            // The local preview fills the large view until the peer's video starts.
            binding1.titleFrameLayout.addView(surfaceView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            if (surfaceView is RCRTCVideoView) {
                surfaceView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
            }
        }
        callFragment?.showCallView()
    }

    /**
     * Call errors are ignored; the screen stays open until onCallDisconnected.
     */
    override fun onError(errorCode: RongCallCommon.CallErrorCode?) {
    }

    override fun onFirstRemoteVideoFrame(userId: String?, height: Int, width: Int) {
        // Acts only for the peer recorded by onRemoteUserJoined, and only if that peer joined with
        // video. For example, a join with AUDIO leaves both frames untouched.
        if (userId == remoteUserId && remoteMediaType == RongCallCommon.CallMediaType.VIDEO) {
            run {
                val binding1 = binding as TripleFrameBinding
                binding1.titleFrameLayout.visibility = View.VISIBLE
                // Clearing first detaches the local preview that onCallOutgoing added, since a
                // view cannot be added to a second parent while still attached to the first.
                binding1.titleFrameLayout.removeAllViews()

                remoteSurfaceView?.tag = remoteUserId
                binding1.titleFrameLayout.addView(remoteSurfaceView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            run {
                val binding1 = binding as TripleFrameBinding
                binding1.leftIconFrameLayout.visibility = View.VISIBLE
                binding1.leftIconFrameLayout.removeAllViews()
                selfSurfaceView?.apply {
                    // Both z-order flags put the local SurfaceView above the remote one, which
                    // would otherwise draw over it.
                    setZOrderMediaOverlay(true)
                    setZOrderOnTop(true)
                    binding1.leftIconFrameLayout.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
            }
        }
    }

    override fun onMediaTypeChanged(
        userId: String?,
        mediaType: RongCallCommon.CallMediaType?,
        view: SurfaceView?
    ) {
        // The change always ends in audio. If this user switched, only a toast is shown. If the
        // peer switched and the session is not yet audio, local video is turned off and the call
        // and session are moved to audio first.
        if (callSession?.selfUserId == userId) {
            Toaster.instance.showToast("切换至语音")
        } else if (callSession?.mediaType != RongCallCommon.CallMediaType.AUDIO) {
            RongCallClient.getInstance().setEnableLocalVideo(false)
            RongCallClient.getInstance().changeCallMediaType(RongCallCommon.CallMediaType.AUDIO)
            callSession?.setMediaType(RongCallCommon.CallMediaType.AUDIO)
            Toaster.instance.showToast("切换至语音")
        }

        val binding1 = binding as TripleFrameBinding
        // Both video frames are emptied and hidden, since no video is shown after the switch.
        binding1.titleFrameLayout.removeAllViews()
        binding1.leftIconFrameLayout.removeAllViews()

        binding1.titleFrameLayout.visibility = View.GONE
        binding1.leftIconFrameLayout.visibility = View.GONE

        // The voice flag and the speakerphone are turned off for the audio-only view.
        CallFlags.enableVoice = false
        RongCallClient.getInstance().setEnableSpeakerphone(false)
        callFragment?.run {
            // The old fragment is removed before the new one is added, so only one call view sits
            // in the container.
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(getFragment())
            transaction.commit()
        }

        // The replacement view gets the same call info, its quick flag, the session and callMode
        // 2. callFragment is updated last so that later events reach the new view.
        val audioCallView = SingleAudioCallView().apply {
            callInfo = this@SingleCallActivity.callInfo
            callInfo?.run {
                quickCall = quick
            }
            session = callSession
            callMode = 2
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(binding1.rightIconFrameLayout.id, audioCallView)
        transaction.commit()
        callFragment = audioCallView
    }

    /**
     * Network loss, remote camera and microphone toggles, accept, invite, leave, ringing and
     * stream publish events are not handled by this screen.
     */
    override fun onNetworkReceiveLost(userId: String?, lossRate: Int) {
    }

    override fun onNetworkSendLost(lossRate: Int, delay: Int) {
    }

    override fun onRemoteCameraDisabled(userId: String?, disabled: Boolean) {
    }

    override fun onRemoteMicrophoneDisabled(userId: String?, disabled: Boolean) {
    }

    override fun onRemoteUserAccept(userId: String?, mediaType: RongCallCommon.CallMediaType?) {
    }

    override fun onRemoteUserInvited(userId: String?, mediaType: RongCallCommon.CallMediaType?) {
    }

    override fun onRemoteUserJoined(
        userid: String,
        mediaType: RongCallCommon.CallMediaType?,
        state: Int,
        view: SurfaceView?
    ) {
        // Keeps the peer's id, media type and view for onFirstRemoteVideoFrame; a later join
        // replaces all three.
        remoteUserId = userid
        this.remoteMediaType = mediaType
        this.remoteSurfaceView = view
    }

    override fun onRemoteUserLeft(userId: String?, reason: RongCallCommon.CallDisconnectedReason?) {
    }

    override fun onRemoteUserPublishVideoStream(
        userId: String?,
        streamId: String?,
        tag: String?,
        surfaceView: SurfaceView?
    ) {
    }

    override fun onRemoteUserRinging(userId: String?) {
    }

    override fun onRemoteUserUnpublishVideoStream(userId: String?, streamId: String?, tag: String?) {
    }
}
