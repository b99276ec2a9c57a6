package app.event

import com.torletor.android.mine.bean.ChargeBean

/**
 * 准备支付
 */
data class PrepareChargeEvent(val order: String, val bean: ChargeBean)
