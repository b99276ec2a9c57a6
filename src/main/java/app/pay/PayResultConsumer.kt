package app.pay

import app.model.BooleanValue
import com.torletor.android.mine.bean.AliPayResult
import m0.b.a.d.c

/**
 * 支付返回
 */
object PayResultConsumer : c<AliPayResult> {
    override fun a(t: AliPayResult) {
        if (t.resultStatus == "9000") {
            s0.b.a.c.b().f(BooleanValue(false, 1))
        }
    }
}
