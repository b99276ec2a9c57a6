package app.pay

import m0.b.a.d.c

/**
 * 支付异常
 */
object PayErrorConsumer : c<Throwable> {
    override fun a(t: Throwable) {
        t.printStackTrace()
    }
}
