/*
 * Turns a payment result into an app event, posting a BooleanValue only when the status matches.
 */
package app.pay

import app.model.BooleanValue
import com.torletor.android.mine.bean.AliPayResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * 支付返回
 */
object PayResultConsumer : Consumer<AliPayResult> {
    override fun accept(t: AliPayResult) {
        // Only a resultStatus of exactly "9000" posts the event; any other status is silently
        // ignored.
        if (t.resultStatus == "9000") {
            org.greenrobot.eventbus.EventBus.getDefault().post(BooleanValue())
        }
    }
}
