/*
 * Receives elapsed recording seconds from an Rx stream and updates MineVoiceFragment's time label
 * and progress bar. The timer stops once 30 seconds are passed.
 */
package app.mine.ui

import j.a.a.e.audio.AudioPlayer
import io.reactivex.rxjava3.functions.Consumer

class CountdownConsumer(
    val fragment: MineVoiceFragment
) : Consumer<Long> {

    override fun accept(seconds: Long) {
        // Above 30 the timer is cancelled and neither the label nor recordSeconds changes. For
        // example, 31 stops it, while 30 still shows 00:30.
        if (seconds > 30L) {
            val tag = AudioPlayer.tag
            AudioPlayer.shared.controller.update(5)
            val initialIndex = MineVoiceFragment.INITIAL_INDEX
            fragment.cancelTimer()
        } else {
            fragment.recordSeconds = seconds
            fragment.mBinding.mineVoiceTvTime.setText(String.format("00:%02d", seconds))
            fragment.mBinding.mineVoiceProgress.current = seconds.toInt()
        }
    }
}
