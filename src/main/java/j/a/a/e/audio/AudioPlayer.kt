/*
 * Records 16 kHz mono 16-bit microphone audio on a background thread into a WAV file. The
 * main-thread controls and the recording thread share the volatile recording flag: start sets it
 * and launches the thread, and finish clears it, waits for the thread and posts the result to the
 * main thread. The file gets 44 placeholder bytes first and its real header once the read loop
 * ends, when the data length is known. One instance is shared through Holder, and context must be
 * set before start(1) does anything.
 */
package j.a.a.e.audio

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import app.player.VoicePlayer
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile

/**
 * The voice signature recorder: start(1) records the microphone into a WAV file in the cache
 * folder; start/update with another code (the 30 s limit, the stop button, lost audio focus)
 * finishes it and hands the file and its length in whole seconds to recordListener; release drops
 * a recording in progress without reporting it.
 */
class AudioPlayer private constructor() {
    var context: Context? = null
    @JvmField
    var audioManager: AudioManager? = null
    var recordListener: FileWriteListener? = null
    @JvmField
    var focusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    val controller: AudioPlayer get() = this

    @Volatile
    private var recording = false
    private var thread: Thread? = null
    private var file: File? = null
    private var startedAt = 0L

    fun start(code: Int) {
        if (code != START) {
            finish(true)
            return
        }
        // A second start(1) during a recording is ignored rather than starting another.
        if (recording) return
        // With no context there is no cache folder, so nothing is recorded and nothing is
        // reported.
        val dir = context?.cacheDir ?: return
        focusChangeListener?.let { audioManager?.requestAudioFocus(it, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) }
        val out = File(dir, "voice_${System.currentTimeMillis()}.wav")
        file = out
        // Set before the thread starts so the read loop sees it true on its first check.
        recording = true
        startedAt = System.currentTimeMillis()
        thread = Thread({ record(out) }, "voice-recorder").also { it.start() }
    }

    fun update(code: Int) = start(code)

    /** Stops a playback or a recording without reporting it. */
    fun stop() {
        VoicePlayer.instance.stop()
        finish(false)
    }

    fun release(code: Int) {
        finish(false)
        focusChangeListener?.let { audioManager?.abandonAudioFocus(it) }
    }

    private fun finish(report: Boolean) {
        if (!recording) return
        recording = false
        // Clearing the flag ends the read loop. Waiting up to 2 s lets the thread stop the
        // recorder and write the header before the file is reported.
        thread?.join(2000)
        thread = null
        // Whole seconds, truncated: 2999 ms reports 2. A missing file reports -1 instead of the
        // seconds.
        val seconds = (System.currentTimeMillis() - startedAt) / 1000
        val out = file
        if (report) {
            Handler(Looper.getMainLooper()).post { recordListener?.onFileWritten(out, if (out != null && out.exists()) seconds else -1L) }
        }
    }

    private fun record(out: File) {
        // At least 2048 bytes, which also covers a negative error result from getMinBufferSize.
        val size = maxOf(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048)
        val recorder = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        } catch (e: SecurityException) {
            fail(out)
            return
        }
        if (recorder.state != AudioRecord.STATE_INITIALIZED) {
            recorder.release()
            fail(out)
            return
        }
        var length = 0
        // The first 44 zero bytes reserve room for the header, which is written over them at
        // offset 0 once the length is known.
        FileOutputStream(out).use { stream ->
            stream.write(ByteArray(44))
            val buffer = ByteArray(size)
            recorder.startRecording()
            try {
                while (recording) {
                    val n = recorder.read(buffer, 0, buffer.size)
                    if (n > 0) {
                        stream.write(buffer, 0, n)
                        length += n
                    } else {
                        // No data yet, so it waits 20 ms instead of spinning, then checks the flag
                        // again.
                        Thread.sleep(20)
                    }
                }
            } finally {
                recorder.stop()
                recorder.release()
            }
        }
        RandomAccessFile(out, "rw").use { it.write(wavHeader(length)) }
    }

    private fun fail(out: File) {
        // If finish already cleared the flag, the failure is not reported a second time. Otherwise
        // the recording is reported with -1, and a later finish does nothing.
        if (!recording) return
        recording = false
        handler.post { recordListener?.onFileWritten(out, -1L) }
    }

    private fun wavHeader(dataLength: Int): ByteArray {
        val b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + dataLength).put("WAVE".toByteArray()).put("fmt ".toByteArray())
        // Worked example, 10 s of audio: 16000 samples/s x 2 bytes = 32000 bytes/s, so dataLength
        // is 320000, the RIFF size 320036 and the file 320044 bytes. The fields are format 1, one
        // channel, block align 2 and 16 bits.
        b.putInt(16).putShort(1).putShort(1).putInt(RATE).putInt(RATE * 2).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(dataLength)
        return b.array()
    }

    /**
     * Holds the single shared instance, which both instance and shared return.
     */
    object Holder {
        @JvmField
        val INSTANCE = AudioPlayer()
    }

    companion object {
        const val START = 1
        private const val RATE = 16000

        @JvmField
        val TAG = "AudioPlayer"
        val tag: String get() = TAG

        @JvmStatic
        val instance: AudioPlayer get() = Holder.INSTANCE
        val shared: AudioPlayer get() = Holder.INSTANCE
    }
}
