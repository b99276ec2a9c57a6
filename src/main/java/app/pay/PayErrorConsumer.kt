/*
 * Logs any payment stream error's stack trace and does nothing else.
 */
package app.pay

import io.reactivex.rxjava3.functions.Consumer

/**
 * 支付异常
 */
object PayErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
