/*
 * Pairs a message with a Double point value, and toString is plain text, not JSON.
 */
package com.torletor.android.chat.bean.message

data class CallIncomeBean(
    val message: String,
    val point: Double
) {
    override fun toString(): String {
        return "CallIncomeBean(message=$message, point=$point)"
    }
}
