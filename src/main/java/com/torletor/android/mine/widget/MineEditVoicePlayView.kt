/*
 * A widget that plays one voice clip and shows its length. setVoice stores the URL, shows the
 * duration as text, picks an enabled or disabled icon and sets the progress maximum. Tapping the
 * icon restarts playback: a MediaPlayer is created on first use, and prepared and completion
 * events go to listener objects that are handed this view. mediaPlayer and disposable are public,
 * so code outside the class can set and read them. cancelPending disposes whatever disposable
 * currently holds.
 */
package com.torletor.android.mine.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.mine.widgets.VoicePlayCompletionListener
import app.mine.widgets.VoicePlayPreparedListener
import com.torletor.android.mine.R
import io.reactivex.rxjava3.disposables.Disposable

class MineEditVoicePlayView : LinearLayout {

    /**
     * These lazy lookups work only after initView has inflated the layout; the !! throws if an id
     * is missing from it.
     */
    private val playIcon: ImageView by lazy{
        findViewById<ImageView>(R.id.layout_mine_edit_voice_play_iv)!!
    }

    private val progressBar: ProgressBar by  lazy {
        findViewById<ProgressBar>(R.id.layout_mine_edit_voice_play_progress)!!
    }

    private val durationText: TextView by lazy {
        findViewById<TextView>(R.id.layout_mine_edit_voice_play_tv)!!
    }

    var mediaPlayer: MediaPlayer? = null

    var disposable: Disposable? = null

    var voiceUrl: String = ""
        set(value) {
            field = value
        }

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int):super(
        context,attributeSet,defStyleAttr){
        initView()
    }

    fun initView() {
        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // which is where the lazy findViewById calls search.
        LayoutInflater.from(context).inflate(R.layout.layout_mine_edit_voice_play,this)
        playIcon.setOnClickListener {
            // A blank URL makes the tap do nothing, which matches the disabled icon that setVoice
            // shows for it.
            if (voiceUrl.isNotBlank()) {
                // Stop the current playback, or create the player on first use
                if (mediaPlayer != null) {
                    mediaPlayer?.stop()
                } else {
                    mediaPlayer = MediaPlayer().apply {
                        setOnPreparedListener(VoicePlayPreparedListener(this@MineEditVoicePlayView))
                        setOnCompletionListener(VoicePlayCompletionListener(this@MineEditVoicePlayView))
                    }
                }
                // reset returns the player to its idle state from any state, so setDataSource is
                // allowed whether the player is new or was just stopped. prepareAsync returns at
                // once, and the prepared listener is called when the player is ready.
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(voiceUrl)
                mediaPlayer?.prepareAsync()
            }
        }
    }

    fun setVoice(url: String,duration: Int){
        voiceUrl = url
        // A duration of 12 shows "12s" and sets the progress maximum to 12, so any progress value
        // must use the same unit as duration.
        durationText.text = "${duration}s"
        val resId = if (url.isNotBlank()) {
            R.drawable.iv_mine_home_voice_play_enable
        } else {
            R.drawable.iv_mine_home_voice_play_disenable
        }
        playIcon.setImageResource(resId)
        progressBar.max = duration

    }

    /**
     * Does nothing when disposable is null or already disposed.
     */
    fun cancelPending(){
        disposable?.apply {
            if (!this.isDisposed){
                this.dispose()
            }
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0

        /** The playback progress bar of the view. */
        @JvmStatic
        fun progressOf(view: MineEditVoicePlayView): ProgressBar = view.progressBar
    }
}
