/*
 * Shows each emitted count in MineVoiceFragment as "00:%02d" text, so 7 becomes 00:07, and as
 * progress.
 */
package app.mine.ui

import io.reactivex.rxjava3.functions.Consumer

class VoiceTimerObserver(private val fragment: MineVoiceFragment) : Consumer<Long> {
    override fun accept(result: Long) {
        fragment.mBinding.mineVoiceTvTime.text = String.format("00:%02d", result)
        fragment.mBinding.mineVoiceProgress.current = result.toInt()
    }
}
