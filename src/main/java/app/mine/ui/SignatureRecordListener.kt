/*
 * Handles a finished voice-signature recording for MineVoiceFragment. Short recordings are
 * discarded, and longer ones are kept as the fragment's file and duration.
 */
package app.mine.ui

import j.a.a.e.audio.FileWriteListener
import app.storage.secure.Toaster
import java.io.File

class SignatureRecordListener(
    val fragment: MineVoiceFragment
) : FileWriteListener {

    override fun onFileWritten(file: File?, duration: Long) {
        val initialIndex = MineVoiceFragment.INITIAL_INDEX
        fragment.cancelTimer()
        // A duration of -1 or 0 resets silently. A duration of 1 to 4 also shows the five-second
        // warning. A duration of 5 or more is kept.
        if (duration == -1L || duration < 5) {
            if (duration > 0L) {
                Toaster.showToast("请录制5s以上的签名")
            }
            fragment.resetRecording()
        } else {
            fragment.voiceFile = file
            fragment.recordSeconds = duration
            fragment.showRecordedUi()
        }
    }
}
