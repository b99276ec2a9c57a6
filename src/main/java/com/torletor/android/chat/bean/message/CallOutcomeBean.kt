/*
 * Pairs a message with an Int coin amount, and toString prints plain text, not JSON.
 */
package com.torletor.android.chat.bean.message

data class CallOutcomeBean(
    val message: String,
    val coin: Int
) {
    override fun toString(): String {
        return "CallOutcomeBean(message=$message, coin=$coin)"
    }
}
