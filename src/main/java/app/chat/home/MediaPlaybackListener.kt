/*
 * Mirrors player callbacks for one voice message in the message adapter. Start marks the item as
 * playing. Completion and error both clear that state.
 */
package app.chat.home

import android.net.Uri
import app.player.PlayerCallbacker
import com.torletor.android.chat.bean.MessageEx

class MediaPlaybackListener(
    private val presenter: ChatSingleFragment,
    private val message: MessageEx,
    private val fromSelf: Boolean
) : PlayerCallbacker {
    override fun onComplete(uri: Uri?) {

        presenter.messageAdapter.updateVoicePlayState(
            message,
            fromSelf,
            false
        )
        // Completion and error end the same way, resetting the fragment's playingMessage; onStart
        // leaves playingMessage unchanged.
        presenter.playingMessage = null
    }

    override fun onError(uri: Uri?) {

        presenter.messageAdapter.updateVoicePlayState(
            message,
            fromSelf,
            false
        )
        presenter.playingMessage = null
    }

    override fun onStart(uri: Uri?) {

        presenter.messageAdapter.updateVoicePlayState(
            message,
            fromSelf,
            true
        )
    }
}
