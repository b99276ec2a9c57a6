/*
 * Builds the chat input bar from layout_chat_input and forwards each tap and voice gesture to a
 * Callback. The init block inflates the layout into this view, keeps the views in binding and
 * wires every listener. Each listener reads callback only when it fires, so a callback set after
 * construction still gets events, and none are delivered while it is null. The voice button
 * toggles voiceMode, swapping the text field and send button for the hold-to-talk button, which
 * drives the shared VoiceRecorder.
 */
package com.torletor.android.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.record.VoiceRecorder
import app.chat.relatelevel.InputFileListener
import com.torletor.android.chat.R

/**
 * The chat's input bar: text with a send button, or (voice mode) a hold-to-talk button that
 * records a voice message; below it the album, camera, gift, call and quick phrase buttons.
 * Everything the user does is handed to [callback].
 */
class InputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface Callback {
        fun onSendText(text: String)
        fun onAlbumClick()
        fun onCameraClick()
        fun onShowGiftPanel()
        fun onCallClick()
        fun onQuickClick()
        fun onInputModeChanged(voice: Boolean)
        fun checkVoicePermission(block: (permissionResult: Boolean) -> Unit)
        fun onVoiceRecorded(path: String, duration: Long)
    }

    /** The views of layout_chat_input. */
    class Binding(val root: View) {
        /**
         * Every lookup is forced with !!, so a layout missing any of these ids fails as soon as
         * the bar is built.
         */
        val msgInput: EditText = root.findViewById<EditText>(R.id.layout_inputlayout_et_text)!!
        val sendButton: TextView = root.findViewById<TextView>(R.id.layout_inputlayout_btn_send)!!
        val voiceButton: ImageView = root.findViewById<ImageView>(R.id.layout_inputlayout_btn_voice)!!
        val pressButton: TextView = root.findViewById<TextView>(R.id.layout_inputlayout_btn_press)!!
        val buttons: LinearLayout = root.findViewById<LinearLayout>(R.id.layout_inputlayout_layout_btns)!!
    }

    var binding: Binding? = null
    @JvmField
    var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /** The soft keyboard's height as last reported; 0 while it is hidden. */
    var state = 0

    /**
     * Starts false, so the text field and send button show first; only the voice button changes
     * it.
     */
    private var voiceMode = false

    init {
        orientation = VERTICAL
        val b = Binding(LayoutInflater.from(context).inflate(R.layout.layout_chat_input, this, true))
        binding = b
        b.sendButton.setOnClickListener {
            val text = b.msgInput.text.toString()
            // Blank text, such as only spaces, is neither sent nor cleared. Sent text is cleared
            // only after onSendText returns.
            if (text.isNotBlank()) {
                callback?.onSendText(text)
                b.msgInput.setText("")
            }
        }
        b.voiceButton.setOnClickListener {
            // Each tap flips the mode, and the visibility swaps and onInputModeChanged all use the
            // new value.
            voiceMode = !voiceMode
            b.msgInput.visibility = if (voiceMode) View.GONE else View.VISIBLE
            b.sendButton.visibility = if (voiceMode) View.GONE else View.VISIBLE
            b.pressButton.visibility = if (voiceMode) View.VISIBLE else View.GONE
            callback?.onInputModeChanged(voiceMode)
        }
        b.pressButton.setOnTouchListener(PressToTalk())
        findViewById<View>(R.id.layout_inputlayout_btn_album)!!.setOnClickListener { callback?.onAlbumClick() }
        findViewById<View>(R.id.layout_inputlayout_btn_camera)!!.setOnClickListener { callback?.onCameraClick() }
        findViewById<View>(R.id.layout_inputlayout_btn_gift)!!.setOnClickListener { callback?.onShowGiftPanel() }
        findViewById<View>(R.id.layout_inputlayout_btn_call)!!.setOnClickListener { callback?.onCallClick() }
        findViewById<View>(R.id.layout_inputlayout_btn_quick)!!.setOnClickListener { callback?.onQuickClick() }
    }

    /** Records while the button is held (once the permission is granted); releasing sends. */
    private inner class PressToTalk : OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                // Recording starts only inside the permission answer, so it may begin after the
                // press or not at all when permission is refused.
                MotionEvent.ACTION_DOWN -> callback?.checkVoicePermission { granted ->
                    if (granted) VoiceRecorder.instance.start(context, InputFileListener(this@InputLayout))
                }
                // UP and CANCEL reach the recorder whether or not recording started: UP calls
                // stop, and CANCEL sends the recorder's cancel event.
                MotionEvent.ACTION_UP -> VoiceRecorder.instance.stop()
                MotionEvent.ACTION_CANCEL -> VoiceRecorder.instance.recorder.sendEvent(VoiceRecorder.EVENT_CANCEL)
            }
            // Returning true consumes ACTION_DOWN, so the button keeps receiving the rest of the
            // gesture, including UP and CANCEL.
            return true
        }
    }
}
