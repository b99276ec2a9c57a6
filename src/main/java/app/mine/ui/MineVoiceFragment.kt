/*
 * A voice-recording screen that shows a random text to read and wires the start, stop, retry,
 * confirm and change buttons to listeners that call back into it. Those listeners move the UI
 * between two states: resetRecording shows only the start button, and showRecordedUi shows retry
 * and confirm with the length from recordSeconds. A one-second timer sends its ticks to
 * VoiceTimerObserver. startTimer cancels any running timer first. onStop releases the audio player
 * and cancels the timer, so no tick arrives after the screen stops.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import j.a.a.e.audio.AudioPlayer
import app.mine.binding.FragmentMineVoiceBinding
import app.mvp.Presenter
import unnamed.ActivityClickListener
import app.ui.base.BaseMvpFragment
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.mine.R
import com.torletor.android.mine.presenter.MineEditPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import mine.mvp.UserInfoView
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class MineVoiceFragment : BaseMvpFragment<UserInfoView, Presenter<UserInfoView>, FragmentMineVoiceBinding>(), UserInfoView {

    @JvmField
    var voiceFile: File? = null
    /**
     * Shown by showRecordedUi as 00:SS, so 7 shows as 00:07; the format has no minutes part, so 75
     * would show as 00:75.
     */
    var recordSeconds = 0L
    /**
     * Kept so cancelTimer can stop the interval started by startTimer.
     */
    var timerDisposable: Disposable? = null
    /**
     * Read from the application context on first use, so it does not need the fragment to be
     * attached.
     */
    private val readTexts by lazy { BaseApplication.getAppContext().resources.getStringArray(R.array.read_text) }

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initData() {
        dismissLoading()
        // ActivityClickListener takes an action code plus this fragment: 0 for the change button
        // here, 1 for stop and 2 for retry below.
        mBinding.mineVoiceLayoutChange.setOnClickListener(
            ActivityClickListener(
                0,
                this
            )
        )
        mBinding.mineVoiceIvStart.setOnClickListener(VoiceRecordClickListener(this))
        mBinding.mineVoiceLayoutStop.setOnClickListener(ActivityClickListener(1, this))
        mBinding.mineVoiceIvRetry.setOnClickListener(ActivityClickListener(2, this))
        mBinding.mineVoiceIvConfirm.setOnClickListener(SaveClickListener(this))
        showRandomTip()
        // The progress scale runs from 0 to 30, and showRecordedUi puts it back to 0.
        mBinding.mineVoiceProgress.max = 30
        mBinding.mineVoiceProgress.current = 0
        // The title bar's right button starts disabled.
        mBinding.mineVoiceLayoutTitlebar.setRightEnable(false)
        resetTimeText()
    }

    fun resetRecording() {
        resetTimeText()
        mBinding.mineVoiceIvRetry.visibility = View.GONE
        mBinding.mineVoiceIvConfirm.visibility = View.GONE
        mBinding.mineVoiceLayoutStop.visibility = View.GONE
        mBinding.mineVoiceIvStart.visibility = View.VISIBLE
    }

    fun showRecordedUi() {
        mBinding.mineVoiceIvRetry.visibility = View.VISIBLE
        mBinding.mineVoiceIvConfirm.visibility = View.VISIBLE
        mBinding.mineVoiceTvTips.setText(R.string.mine_voice_tips_success)
        mBinding.mineVoiceTvTime.text = String.format("00:%02d", recordSeconds)
        mBinding.mineVoiceLayoutStop.visibility = View.GONE
        mBinding.mineVoiceIvStart.visibility = View.VISIBLE
        mBinding.mineVoiceIvStart.setImageResource(R.drawable.iv_mine_voice_start)
        mBinding.mineVoiceProgress.current = 0
    }

    override fun createPresenter(): Presenter<UserInfoView> = MineEditPresenter()

    override fun createBinding(layoutInflater: LayoutInflater): FragmentMineVoiceBinding {
        return FragmentMineVoiceBinding.inflate(layoutInflater)
    }

    fun startTimer() {
        // Cancelling first means repeated starts never leave two intervals ticking.
        cancelTimer()
        // interval emits on RxJava's computation scheduler; observeOn moves each tick to the main
        // thread so the observer can touch views, and errors go to ErrorLogger.
        timerDisposable = io.reactivex.rxjava3.core.Observable.interval(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                VoiceTimerObserver(
                    this
                ), ErrorLogger, Functions.EMPTY_ACTION
            )
    }

    /**
     * 刷新随机提示语
     */
    fun showRandomTip() {
        // A number from 0 to 99 is taken modulo the array size: with 7 texts, 99 % 7 = 1. The
        // array must not be empty, because % 0 throws.
        val index = Random.nextInt(100) % readTexts.size
        val text = readTexts[index]
        mBinding.mineVoiceTvText.text = text
    }

    /**
     * 重置界面展示
     */
    fun resetTimeText() {
        mBinding.mineVoiceTvTime.text = "00:00"
        mBinding.mineVoiceTvTips.setText(R.string.mine_voice_tips_start)
        mBinding.mineVoiceIvStart.setImageResource(R.drawable.iv_mine_voice_record)
    }

    fun cancelTimer() {
        // takeUnless skips a disposable that is already disposed; the field keeps the old
        // reference either way.
        timerDisposable?.takeUnless(Disposable::isDisposed)?.dispose()
    }

    override fun onStop() {
        super.onStop()
        // Releasing the player and cancelling the timer here means neither outlives the visible
        // screen.
        AudioPlayer.instance.release(5)
        cancelTimer()
    }

    override fun isStateLayoutEnabled(): Boolean = true

    companion object {
        const val INITIAL_INDEX = 0
        const val REQUEST_CODE = 0

        @JvmStatic
        fun resetRecord(fragment: MineVoiceFragment) = fragment.resetRecording()

        @JvmStatic
        fun showRecordedUi(fragment: MineVoiceFragment) = fragment.showRecordedUi()
    }
}
