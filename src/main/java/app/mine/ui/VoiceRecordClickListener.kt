/*
 * Handles the record/play button on MineVoiceFragment. If fragment.voiceFile converts to a Uri, it
 * switches to the playing UI and plays that file through the VoicePlayer singleton, with callbacks
 * that restart or cancel the fragment's timer. Otherwise it requests audio and storage
 * permissions; if granted, it shows the recording UI and starts a one-second countdown handled by
 * CountdownConsumer. It then sets up the AudioPlayer singleton with a fresh focus listener and a
 * SignatureRecordListener before starting a recording. If denied, it shows a settings dialog.
 */
package app.mine.ui

import android.Manifest
import android.media.AudioManager
import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import app.StringUtils
import app.audio.AudioFocusChangeListener
import j.a.a.e.audio.AudioPlayer
import app.storage.secure.NoOpCallback as StubCallback
import app.player.PlayerCallbacker
import app.player.VoicePlayer
import app.ui.dialog.MessageDialog
import com.torletor.android.mine.R
import com.torletor.android.base.R as BaseR
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import unnamed.OpenAppSettingsAction
import java.util.concurrent.TimeUnit

class VoiceRecordClickListener(private val fragment: MineVoiceFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The existence of a recorded file decides between playback and a new recording.
        val contentUri = fragment.voiceFile?.toUri()
        if (contentUri != null) {
            fragment.mBinding.mineVoiceTvTips.setText(R.string.mine_voice_tips_playing)
            // The time label is reset to "00:00" before playback starts.
            fragment.mBinding.mineVoiceTvTime.text = "00:00"
            fragment.mBinding.mineVoiceLayoutStop.visibility = View.VISIBLE
            // 切换到播放 UI
            fragment.mBinding.mineVoiceIvStart.visibility = View.GONE
            // 设置计时 UI
            fragment.startTimer()
            // startTimer runs once just above and again in onStart, so the timer restarts when
            // playback actually begins.
            VoicePlayer.instance.play(fragment.requireAppContext(), contentUri, object : PlayerCallbacker {
                override fun onError(uri: Uri?) {

                }

                // When playback finishes, the fragment goes back to its recorded-state UI and the
                // timer stops.
                override fun onComplete(uri: Uri?) {
                    fragment.showRecordedUi()
                    fragment.cancelTimer()
                }

                override fun onStart(uri: Uri?) {
                    fragment.startTimer()
                }
            })
        } else {
            // The subscriber receives one Boolean and records only when it is true.
            fragment.rxPermissions.request(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(
                            Consumer {
                                if (it) {
                                    // 切换到录制中 UI
                                    fragment.mBinding.mineVoiceTvTips.setText(R.string.mine_voice_tips_recording)
                                    fragment.mBinding.mineVoiceIvStart.visibility = View.GONE
                                    fragment.mBinding.mineVoiceLayoutStop.visibility = View.VISIBLE
                                    // 设置倒计时
                                    fragment.cancelTimer()
                                    fragment.timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(CountdownConsumer(fragment), { error -> error.printStackTrace() })
                                    // 准备录音：替换旧的音频焦点监听后开始
                                    val recorder = AudioPlayer.instance
                                    val recordListener = SignatureRecordListener(fragment)
                                    // The long-lived recorder singleton is given the application
                                    // context, not the context returned by requireAppContext.
                                    val appContext = fragment.requireAppContext().applicationContext
                                    recorder.context = appContext
                                    val audioManager = appContext.getSystemService(AudioManager::class.java)
                                    recorder.audioManager = audioManager
                                    recorder.recordListener = recordListener
                                    // Any listener left from an earlier recording gives up audio
                                    // focus and is cleared before the new listener replaces it.
                                    recorder.focusChangeListener?.let { oldListener ->
                                        audioManager?.abandonAudioFocus(oldListener)
                                        recorder.focusChangeListener = null
                                    }
                                    recorder.focusChangeListener = AudioFocusChangeListener(recorder)
                                    // Recording starts only after the context, audio manager,
                                    // record listener and focus listener are all set on the
                                    // recorder.
                                    recorder.start(1)
                                } else {
                                    // The denial dialog has empty content and the same settings
                                    // actions as the photo permission dialog.
                                    MessageDialog(fragment.requireAppContext()).apply {
                                        this.binding?.titleText?.setText(BaseR.string.dialog_show_premission_title)
                                        this.setContent("")
                                        this.setConfirm(textRes = BaseR.string.dialog_show_premission_cancel, action = OpenAppSettingsAction(0, StubCallback))
                                        this.setCancel(textRes = BaseR.string.dialog_show_premission_agree, action = OpenAppSettingsAction(1, StubCallback))
                                        this.show()
                                    }
                                }
                            },
                            object : Consumer<Throwable> {
                                override fun accept(t: Throwable) {

                                }
                            })
        }
    }

}
