/*
 * Handles clicks on the voice call screen. It picks the behaviour from an integer action code
 * fixed at construction and acts on the SingleVoiceFragment passed as target. Codes 0 to 7 cover
 * hang-up, camera switch, accept, microphone, speaker, gift panel, charge and the more-options
 * dialog; any other code does nothing. The gift panel and the dialog are created on the first
 * click and cached on the fragment for later clicks.
 */
package app.call.single.view

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.GiftRouterService
import com.torletor.android.base.router.service.MineRouterService
import com.torletor.android.chat.R

import io.rong.calllib.RongCallClient

import app.call.CallFlags as CallSettings
import app.databinding.FragmentSingleVoiceBinding

import app.common.sheet.CommonBottomSheet as ConfirmDialog

class SingleVoiceClickListener(private val action: Int, private val target: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast throws ClassCastException when target is not a SingleVoiceFragment, before any
        // action runs.
        val fragment = target as SingleVoiceFragment
        when (action) {
            // hang up
            0 -> {
                fragment.hangUp()
            }
            // accept the incoming call
            2 -> {
                // With no session nothing is accepted; otherwise the call is accepted by the
                // session's callId.
                fragment.session?.run {
                    RongCallClient.getInstance().acceptCall(callId)
                }
            }
            // switch camera
            1 -> {
                RongCallClient.getInstance().switchCamera()
            }
            // toggle the microphone
            3 -> {
                // The flag flips and its new value is passed to setEnableLocalAudio; the icon is
                // then chosen from the SDK's isLocalAudioEnabled reading, not from the flag.
                CallSettings.enableVideo = !CallSettings.enableVideo
                RongCallClient.getInstance().setEnableLocalAudio(CallSettings.enableVideo)
                val localAudioEnabled = RongCallClient.getInstance().isLocalAudioEnabled
                fragment.getBinding().singleVoiceIvMute.setImageResource(
                    if (localAudioEnabled)
                        R.drawable.iv_single_voice_unmute
                    else
                        R.drawable.iv_single_voice_muted)
            }
            // toggle the speakerphone
            4 -> {
                // Same pattern for the speaker: CallSettings.enableVoice is flipped and handed to
                // the SDK, and the icon follows isSpeakerphoneEnabled.
                CallSettings.enableVoice = !CallSettings.enableVoice
                RongCallClient.getInstance().setEnableSpeakerphone(CallSettings.enableVoice)
                val mediaIsOpen = RongCallClient.getInstance().isSpeakerphoneEnabled
                fragment.getBinding().singleVoiceIvSpeakphone.setImageResource(
                    if (mediaIsOpen)
                        R.drawable.iv_single_voice_speakphone_open
                    else
                        R.drawable.iv_single_voice_speakphone_close)
            }
            // show the gift panel, adding it on first use
            5 -> {
                val giftFragment = fragment.giftFragment
                // An existing panel is shown again only when it is hidden; a visible one is left
                // alone.
                if (giftFragment != null){
                    if (giftFragment.isHidden){
                        val transaction = fragment.childFragmentManager.beginTransaction()
                        transaction.show(giftFragment)
                        transaction.commit()
                    }
                }else{
                    // First use: the panel comes from the gift router service for the fragment's
                    // receiverId(). If the service lookup or giftPanel yields null, nothing is
                    // stored or added, so the next click tries again.
                    val service = ARouter
                        .getInstance().build("/gift/home")
                        .navigation() as? GiftRouterService
                    val newFragment = service?.giftPanel(fragment.receiverId())
                    if (newFragment!=null){
                        fragment.giftFragment = newFragment
                        val transaction = fragment.childFragmentManager.beginTransaction()
                        // The new panel goes into the gift container inside the fragment's child
                        // fragment manager, so later clicks can show it there.
                        transaction.add(R.id.single_voice_layout_gift_container, newFragment)
                        transaction.commit()
                    }
                }
            }
            // charge
            6 -> {
                // No charge screen opens when the mine router service cannot be resolved.
                val service = ARouter.getInstance()
                    .build("/mine/home").navigation() as? MineRouterService
                service?.openCharge(fragment.requireAppContext())
            }
            // more options dialog
            7 -> {
                // The dialog is built once with a single action, a FeedbackAction for this
                // fragment, and reused on later clicks.
                if (fragment.confirmDialog != null){
                    fragment.confirmDialog?.show()
                }else{
                    fragment.confirmDialog = ConfirmDialog(fragment.requireAppContext())
                    fragment.confirmDialog?.setActionTexts(listOf(""))
                    fragment.confirmDialog?.setActions(listOf(FeedbackAction(fragment)))
                    fragment.confirmDialog?.show()
                }
            }
        }
    }

}
