/*
 * Video-call screen built on SingleVoiceFragment. It hides the mask and background image, requests
 * camera and microphone permission, then starts dialling for callMode 1 or shows the connected
 * state for callMode 2; it hangs up on denial. Instead of the parent's call-info binding, it fills
 * a profile panel for the peer with avatar, name, sex and age, place, zodiac sign and job. Once
 * connected, the panel becomes invisible and the hang-up and switch buttons are shown.
 */
package app.call.single.view

import android.Manifest
import android.net.Uri
import app.storage.secure.TimeUtils
import com.bumptech.glide.Glide
import com.torletor.android.base.BaseApplication

class SingleVideoCallView : SingleVoiceFragment() {
    override fun initView(v: android.view.View) {
        super.initView(v)
        // GONE removes the mask and background from layout entirely rather than only hiding them.
        binding.singleVoiceIvMask.visibility = android.view.View.GONE
        binding.singleVoiceIvBg.visibility = android.view.View.GONE
    }

    override fun initData() {
        getPresenter().request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .subscribe { accepted ->
                if (accepted) {
                    // Both permissions must be granted for accepted to be true; any other callMode
                    // does nothing.
                    if (callMode == 1) {
                        startCall()
                    } else if (callMode == 2) {
                        onCalling()
                    }
                } else {
                    hangUp()
                }
            }
    }

    override fun startCall() {
        super.startCall()
        binding.singleVoiceTvWait.text =
            if (quickCall) "速配成功，即将开始" else ""
    }

    /**
     * Does not call super, so the parent's call-info binding is replaced entirely; a null callInfo
     * leaves the panel untouched.
     */
    override fun bindCallInfo() {
        callInfo?.let { rcd ->
            binding.singleVoiceLayoutInfo.visibility = android.view.View.VISIBLE
            val selfId = BaseApplication.userInfo?.id ?: -1
            // With no logged-in user, selfId is -1 and the sender is chosen.
            val member = if (rcd.sender.id == selfId) rcd.receiver else rcd.sender
            val avatarUrl = member.avatarUrl
            // Using the application context ties the Glide request to the application rather than
            // to this fragment's lifecycle.
            Glide.with(BaseApplication.getInstance())
                .asBitmap()
                .load(Uri.parse(avatarUrl))
                .into(binding.singleVoiceIvAvatar)
            binding.singleVoiceTvName.text = member.username
            // Gender counts as male only for the exact string "male"; any other value, including
            // null, passes false.
            binding.singleVoiceLayoutAgesex.setSexAndAge(
                member.gender == "male",
                member.birthday
            )
            binding.singleVoiceTvPlace.text = member.place
            val zodiacSign = TimeUtils.getZodiac(member.birthday)
            binding.singleVoiceTvConstellation.text = zodiacSign
            binding.singleVoiceTvJob.text = member.job
        }
    }

    override fun onCalling() {
        super.onCalling()
        binding.singleVoiceBtnHangup.visibility = android.view.View.VISIBLE
        binding.singleVoiceBtnSwitch.visibility = android.view.View.VISIBLE
        // INVISIBLE rather than GONE keeps the panel's space in the layout.
        binding.singleVoiceLayoutInfo.visibility = android.view.View.INVISIBLE
    }

    override fun onCallIncoming() {
        super.onCallIncoming()
        // The switch button stays hidden while dialling a quick-match call.
        if (!quickCall) binding.singleVoiceBtnSwitch.visibility = android.view.View.VISIBLE
    }

}
