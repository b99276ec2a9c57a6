package app.call.single.view

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.GiftRouterService
import com.torletor.android.base.router.service.MineRouterService
import com.torletor.android.chat.R

import io.rong.calllib.RongCallClient

import app.call.CallSettings
import app.databinding.FragmentSingleVoiceBinding

import common.dialog.ConfirmDialog

class SingleVoiceClickListener(private val action: Int, private val target: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = target as SingleVoiceFragment
        when (action) {
            // hang up
            0 -> {
                fragment.hangUp()
            }
            // accept the incoming call
            2 -> {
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
                CallSettings.localAudioEnabled = !CallSettings.localAudioEnabled
                RongCallClient.getInstance().setEnableLocalAudio(CallSettings.localAudioEnabled)
                val localAudioEnabled = RongCallClient.getInstance().isLocalAudioEnabled
                (fragment.mBinding as FragmentSingleVoiceBinding).singleVoiceIvMute.setImageResource(
                    if (localAudioEnabled)
                        R.drawable.iv_single_voice_unmute
                    else
                        R.drawable.iv_single_voice_muted)
            }
            // toggle the speakerphone
            4 -> {
                CallSettings.speakerphoneEnabled = !CallSettings.speakerphoneEnabled
                RongCallClient.getInstance().setEnableSpeakerphone(CallSettings.speakerphoneEnabled)
                val mediaIsOpen = RongCallClient.getInstance().isSpeakerphoneEnabled
                (fragment.mBinding as FragmentSingleVoiceBinding).singleVoiceIvSpeakphone.setImageResource(
                    if (mediaIsOpen)
                        R.drawable.iv_single_voice_speakphone_open
                    else
                        R.drawable.iv_single_voice_speakphone_close)
            }
            // show the gift panel, adding it on first use
            5 -> {
                val giftFragment = fragment.giftFragment
                if (giftFragment != null){
                    if (giftFragment.isHidden){
                        val transaction = k0.n.a.a(fragment.childFragmentManager)
                        transaction.r(giftFragment)
                        transaction.d()
                    }
                }else{
                    val service = ARouter
                        .getInstance().build("/gift/home")
                        .navigation() as? GiftRouterService
                    val newFragment = service?.getGiftFragment(fragment.getTargetId())
                    if (newFragment!=null){
                        fragment.giftFragment = newFragment
                        val transaction = k0.n.a.a(fragment.childFragmentManager)
                        transaction.b(R.id.single_voice_layout_gift_container, newFragment)
                        transaction.d()
                    }
                }
            }
            // charge
            6 -> {
                val service = ARouter.getInstance()
                    .build("/mine/home").navigation() as? MineRouterService
                service?.openRecharge(fragment.mContext)
            }
            // more options dialog
            7 -> {
                if (fragment.confirmDialog != null){
                    fragment.confirmDialog?.show()
                }else{
                    fragment.confirmDialog = ConfirmDialog(fragment.mContext)
                    fragment.confirmDialog?.setItems(j.u.a.b.f.c.A1(""))
                    fragment.confirmDialog?.setItemListeners(j.u.a.b.f.c.A1(MoreItemClickListener(fragment)))
                    fragment.confirmDialog?.show()
                }
            }
        }
    }

}
