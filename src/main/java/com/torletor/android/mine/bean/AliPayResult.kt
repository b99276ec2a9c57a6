package com.torletor.android.mine.bean

/**
 * Alipay's payV2 answer: a map whose resultStatus "9000" means paid.
 */
class AliPayResult(raw: Map<String, String>?) {
    val resultStatus: String = raw?.get("resultStatus") ?: ""
    val result: String = raw?.get("result") ?: ""
    val memo: String = raw?.get("memo") ?: ""
}
