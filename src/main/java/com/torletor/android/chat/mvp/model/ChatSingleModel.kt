/*
 * Supports a one-to-one chat screen. Server calls go through ChatServiceClient or UserApiService,
 * are wrapped by handleResponse and are composed with SchedulerTransformer, while message history
 * comes from RongIMClient in pages of pageSize. Two responses are mapped before they reach the
 * caller: sendMessage stores income data and fetchUserTotalInfo caches the user. History paging
 * shares oldestMessageId with MessageSingleLoadCallback, and a reset first loads the stored
 * incomes for the user.
 */
package com.torletor.android.chat.mvp.model

import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import com.torletor.android.chat.bean.MessageEx
import com.torletor.android.chat.bean.RelateLevelListBean
import com.torletor.android.chat.bean.RelatePointListBean
import com.torletor.android.chat.bean.SendMessageResult
import app.chat.api.ChatServiceClient
import app.chat.listener.IncomeCache
import app.network.api.UserApiService
import app.rx.transform.SchedulerTransformer
import app.storage.secure.AesCipher
import chat.presenter.callback.MessageSingleLoadCallback
import chat.presenter.contract.ChatDataView
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import io.reactivex.rxjava3.core.Observable

class ChatSingleModel : BaseModel(), ChatDataView {

    override fun deleteMessage(userid: String): Observable<HttpResponse<Any>> {
        return handleResponse(
            ChatServiceClient.instance.service.startMediaChat(
                userid,
                3
            )
        ).compose(SchedulerTransformer())
    }

    override fun updateMessage(userid: String): Observable<HttpResponse<Any>> {
        return handleResponse(
            ChatServiceClient.instance.service.startMediaChatCopy(
                userid,
                4
            )
        ).compose(SchedulerTransformer())
    }

    /**
     * IncomeSaveMapper runs inside the stream, so the income data is stored before handleResponse
     * and the subscriber see the response.
     */
    override fun sendMessage(userid: String): Observable<HttpResponse<SendMessageResult>> {
        return handleResponse(
            ChatServiceClient.instance.service
                .sendMessage(userid)
                .map(IncomeSaveMapper(userid))
        ).compose(SchedulerTransformer())
    }

    /**
     * With reset=true, paging starts over, and the first page is only requested once
     * IncomeCache.loadIncomeList calls back. With reset=false, the next page is requested from the
     * current oldestMessageId.
     */
    override fun loadHistory(
        userid: String,
        reset: Boolean,
        block: (List<MessageEx>, Boolean) -> Unit
    ) {
        if (reset) {
            // Sets the value back to -1, its initial value, so the request starts over instead of
            // continuing from the last page.
            oldestMessageId = -1
            IncomeCache.loadIncomeList(userid) {
                RongIMClient.getInstance()
                    .getHistoryMessages(
                        PRIVATE,
                        userid,
                        oldestMessageId,
                        pageSize,
                        MessageSingleLoadCallback(this, block)
                    )
            }
        } else {
            RongIMClient.getInstance()
                .getHistoryMessages(
                    PRIVATE,
                    userid,
                    oldestMessageId,
                    pageSize,
                    MessageSingleLoadCallback(this, block)
                )
        }
    }

    /**
     * Only marks the conversation's messages as read and deletes nothing. ClearUnreadCallback
     * signals success with an event.
     */
    override fun clearConversationHistory(id: String, type: Conversation.ConversationType) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, id, ClearUnreadCallback(id))
    }

    override fun fetchRelatePoints(userid: String): Observable<HttpResponse<RelatePointListBean>> {
        return handleResponse(
            ChatServiceClient.instance.service
                .getRelateFriends(userid)
        ).compose(SchedulerTransformer())
    }

    override fun fetchUserTotalInfo(userid: String): Observable<HttpResponse<UserTotalInfo>> {
        // The id is sent encrypted with AesCipher rather than as plain text.
        val encryptUserId = AesCipher.encrypt(userid)

        // UserInfoSaveMapper caches the returned user under its id before the response moves on.
        return handleResponse(UserApiService.instance.service.getUserDetail(encryptUserId).map(UserInfoSaveMapper))
            .compose(SchedulerTransformer())
    }

    override fun fetchRelateLevels(userid: String): Observable<HttpResponse<RelateLevelListBean>> {

        return handleResponse(
            ChatServiceClient.instance.service
                .getRelateLevel(userid)
        ).compose(SchedulerTransformer())
    }

    /**
     * Paging position passed to getHistoryMessages. It is internal so that
     * MessageSingleLoadCallback, which is given this model, can reach it.
     */
    internal var oldestMessageId = -1
    /**
     * Number of messages requested for each history page.
     */
    internal val pageSize = 20
}
