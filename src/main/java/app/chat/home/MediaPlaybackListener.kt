package app.chat.home

import android.net.Uri
import app.audio.AudioPlayListener
import com.torletor.android.chat.bean.MessageEx

class MediaPlaybackListener(
    private val presenter: ChatSingleFragment,
    private val message: MessageEx,
    private val fromSelf: Boolean
) : AudioPlayListener {
    override fun onPlayFinished(uri: Uri?) {

        presenter.messageAdapter.updateVoicePlayState(
            message,
            fromSelf,
            false
        )
        presenter.playingMessage = null
    }

    override fun onPlayError(uri: Uri?) {

        presenter.messageAdapter.updateVoicePlayState(
            message,
            fromSelf,
            false
        )
        presenter.playingMessage = null
    }

    override fun onPlayStarted(uri: Uri?) {

        presenter.messageAdapter.updateVoicePlayState(
            message,
            fromSelf,
            true
        )
    }
}
