/*
 * Advances a SingleVoiceFragment's call timer by one on each value received, ignoring the value
 * itself. Each tick updates the mm:ss label, counts down the remaining charged seconds, and hides
 * the right-hand label once ten seconds have passed.
 */
package app.call.single.view

import io.reactivex.rxjava3.functions.Consumer

class CallTimerTick(private val view: SingleVoiceFragment) : Consumer<Long> {
    override fun accept(t: Long) {
        view.apply {
            elapsedSeconds++

            val minute = elapsedSeconds / 60

            val second = elapsedSeconds % 60

            binding.singleVoiceTvTime.text = String.format("%02d:%02d", minute, second)

            // The countdown only runs while charging and stops at 0, never going negative.
            if (isCharging && remainingSeconds > 0) {
                remainingSeconds--

                binding.singleVoiceTvTimeDown.text = String.format("%ds", remainingSeconds)
            }

            // This fires once, on the tick where elapsedSeconds reaches 11; clearing rightVisible
            // stops repeats.
            if (elapsedSeconds > 10 && rightVisible) {
                binding.singleVoiceTvRight.visibility = android.view.View.GONE
                rightVisible = false
            }
        }
    }
}
