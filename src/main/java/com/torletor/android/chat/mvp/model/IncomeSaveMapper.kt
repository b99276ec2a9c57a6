/*
 * Rx mapper that stores the income details from a send-message response and returns the same
 * response unchanged. If data is null, the response passes through and nothing is stored.
 */
package com.torletor.android.chat.mvp.model

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.chat.bean.SendMessageResult
import com.torletor.android.chat.dao.DBChatMessageIncome
import com.torletor.android.chat.dao.DBHelper
import app.chat.listener.IncomeCache
import com.blankj.utilcode.util.LogUtils

internal class IncomeSaveMapper(private val uid: String) :
    io.reactivex.rxjava3.functions.Function<HttpResponse<SendMessageResult>, HttpResponse<SendMessageResult>> {
    override fun apply(t: HttpResponse<SendMessageResult>): HttpResponse<SendMessageResult> {
        val response = t
        response.data?.apply {
            val income = incomeRelateSeqid
            val type = incomeType
            val message = incomeMessge
            LogUtils.d("saveIncome: $uid, $income, $type, $message")
            // Saves only when incomeType is non-zero and both the sequence id and the message are
            // non-blank; for example, type 0 or an empty message skips both stores. The record
            // goes into the database, and the message goes into IncomeCache.incomeMap keyed by the
            // sequence id.
            if (type != 0 && income.isNotBlank() && message.isNotBlank()) {
                DBHelper.saveIncome(DBChatMessageIncome(uid, income, message))
                IncomeCache.incomeMap[income] = message
            }
        }
        return t
    }
}
