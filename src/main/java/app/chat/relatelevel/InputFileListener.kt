/*
 * Forwards a finished voice recording's file path and duration to the input layout's callback,
 * skipping writes whose duration is -1.
 */
package app.chat.relatelevel

import j.a.a.e.audio.FileWriteListener
import com.torletor.android.chat.widget.InputLayout
import java.io.File

class InputFileListener(
    private val inputLayout: InputLayout
) : FileWriteListener {

    override fun onFileWritten(file: File, duration: Long) {
        if (duration != -1L) {
            inputLayout.callback?.onVoiceRecorded(file.absolutePath, duration)
        }
    }

}
