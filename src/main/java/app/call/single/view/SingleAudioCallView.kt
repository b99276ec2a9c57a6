/*
 * Voice-call screen built on SingleVoiceFragment. On data init it requests microphone permission,
 * then either starts dialling (callMode 1) or shows the connected state (callMode 2). If
 * permission is denied, it hangs up. It adds a blurred peer avatar as the background. Mute and
 * speaker buttons appear once connected, and on the dialling screen unless the call is a quick
 * match.
 */
package app.call.single.view

import android.Manifest
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torletor.android.base.BaseApplication

class SingleAudioCallView : SingleVoiceFragment() {
    override fun initData() {
        getPresenter().request(Manifest.permission.RECORD_AUDIO).subscribe { accepted ->
            if (accepted) {
                // Any callMode other than 1 or 2 leaves the screen unchanged after permission is
                // granted.
                if (callMode == 1) startCall() else if (callMode == 2) onCalling()
            } else {
                hangUp()
            }
        }
    }

    override fun startCall() {
        super.startCall()
        // Quick-match calls show a "match succeeded, starting soon" message; other calls clear the
        // wait text.
        binding.singleVoiceTvWait.text =
            if (quickCall) "速配成功，即将开始" else ""
    }

    override fun bindCallInfo() {
        super.bindCallInfo()
        callInfo?.let {
            val selfId = BaseApplication.userInfo?.id ?: -1
            // Picks the other party the same way as receiverId, treating a missing user id as -1.
            val member = if (it.sender.id == selfId) it.receiver else it.sender
            val avatarUrl = member.avatarUrl
            BaseApplication.getInstance().apply {
                // The peer's avatar is blurred with radius 25 and sampling 4 before filling the
                // background image.
                Glide.with(this).load(Uri.parse(avatarUrl))
                    .apply(
                        RequestOptions.bitmapTransform(
                            jp.wasabeef.glide.transformations.BlurTransformation(25, 4)
                    )).into(binding.singleVoiceIvBg)
            }
        }
    }

    override fun onCalling() {
        super.onCalling()
        binding.singleVoiceBtnMute.visibility = android.view.View.VISIBLE
        binding.singleVoiceBtnSpeakphone.visibility = android.view.View.VISIBLE
    }

    override fun onCallIncoming() {
        super.onCallIncoming()
        // Quick-match calls keep mute and speaker hidden while dialling.
        if (!quickCall) {
            binding.singleVoiceBtnMute.visibility = android.view.View.VISIBLE
            binding.singleVoiceBtnSpeakphone.visibility = android.view.View.VISIBLE
        }
    }
}
