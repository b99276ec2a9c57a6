package app.base.record

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import com.blankj.utilcode.util.LogUtils
import j.a.a.e.audio.FileWriteListener
import java.io.File

/**
 * Records one voice message at a time (AAC in an MP4 file in the app's cache). stop() hands the
 * file and its length in seconds to the listener; a recording under a second, or a cancel
 * (sendEvent(EVENT_CANCEL)), reports -1 and deletes the file.
 */
class VoiceRecorder private constructor() {

    companion object {
        const val EVENT_CANCEL = 5

        @JvmField
        val instance = VoiceRecorder()
    }

    /** The recorder the events go to (this one). */
    val recorder: VoiceRecorder get() = this

    private var mediaRecorder: MediaRecorder? = null
    private var file: File? = null
    private var listener: FileWriteListener? = null
    private var startedAt = 0L

    fun start(context: Context, listener: FileWriteListener) {
        sendEvent(EVENT_CANCEL)
        val dir = File(context.cacheDir, "voice").apply { mkdirs() }
        val output = File(dir, "voice_" + System.currentTimeMillis() + ".m4a")
        try {
            MediaRecorder().also { mediaRecorder = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(output.absolutePath)
                prepare()
                start()
            }
            file = output
            this.listener = listener
            startedAt = SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            LogUtils.e(e)
            mediaRecorder?.release()
            mediaRecorder = null
            listener.onFileWritten(output, -1)
        }
    }

    fun stop() {
        val recorded = file ?: return
        val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
        finish()
        if (seconds < 1) {
            recorded.delete()
            listener?.onFileWritten(recorded, -1)
        } else {
            listener?.onFileWritten(recorded, seconds)
        }
        listener = null
    }

    fun sendEvent(event: Int) {
        if (event == EVENT_CANCEL && file != null) {
            val recorded = file!!
            finish()
            recorded.delete()
            listener?.onFileWritten(recorded, -1)
            listener = null
        }
    }

    private fun finish() {
        try {
            mediaRecorder?.stop()
        } catch (e: RuntimeException) {
            LogUtils.e(e)
        }
        mediaRecorder?.release()
        mediaRecorder = null
        file = null
    }
}
