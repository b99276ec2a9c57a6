/*
 * A CountDownTimer that drives a CountDownTextView. On each tick, when showRemaining is set, the
 * view shows countdownText filled with the time left plus elapsedMillis, converted to unit.
 * onFinish restores normalText, enables the view again and clears its timer reference.
 */
package app.common.sheet

import android.os.CountDownTimer
import com.torletor.android.base.widget.CountDownTextView
import java.util.concurrent.TimeUnit

/**
 * 验证码倒计时：每个间隔按 countdownText 显示剩余时间，结束后恢复 normalText 并重新可点
 */
class CountDownTimerTask(
    private val view: CountDownTextView,
    millisInFuture: Long,
    countDownInterval: Long,
    private val showRemaining: Boolean,
    private val totalMillis: Long,
    private val elapsedMillis: Long,
    private val unit: TimeUnit
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        if (showRemaining) {
            // TimeUnit.convert truncates. With unit SECONDS and elapsedMillis 0, 45000 ms shows 45
            // and 44999 ms shows 44.
            val remaining = unit.convert(millisUntilFinished + elapsedMillis, TimeUnit.MILLISECONDS)
            view.text = String.format(view.countdownText, remaining)
        }
    }

    override fun onFinish() {
        view.text = view.normalText
        view.isEnabled = true
        view.timer = null
    }
}
