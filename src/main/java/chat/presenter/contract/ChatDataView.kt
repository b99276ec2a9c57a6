/*
 * Data contract for a chat screen: history arrives through a callback, while message edits,
 * sending and relation or user lookups return Observables of HTTP responses.
 */
package chat.presenter.contract

import app.mvp.Refreshable
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.chat.bean.MessageEx
import com.torletor.android.chat.bean.RelateLevelListBean
import com.torletor.android.chat.bean.RelatePointListBean
import com.torletor.android.chat.bean.SendMessageResult
import io.rong.imlib.model.Conversation
import io.reactivex.rxjava3.core.Observable

interface ChatDataView: Refreshable {

    /**
     * The callback receives the loaded messages plus a boolean flag; isLatest is an input.
     */
    fun loadHistory(conversationId:String, isLatest:Boolean, callback: (List<MessageEx>, Boolean) -> Unit)

    fun deleteMessage(messageId:String): Observable<HttpResponse<Any>>

    fun updateMessage(messageId:String): Observable<HttpResponse<Any>>

    /**
     * Returns nothing, so callers get no completion signal from this contract.
     */
    fun clearConversationHistory(conversationId:String, type: Conversation.ConversationType)

    /**
     * Takes only the content, so the target conversation has to come from the implementation's own
     * state.
     */
    fun sendMessage(content:String): Observable<HttpResponse<SendMessageResult>>

    /**
     * Level, point and total-info lookups are keyed by user id.
     */
    fun fetchRelateLevels(userId:String): Observable<HttpResponse<RelateLevelListBean>>

    fun fetchRelatePoints(userId:String): Observable<HttpResponse<RelatePointListBean>>

    fun fetchUserTotalInfo(userId:String): Observable<HttpResponse<UserTotalInfo>>
}
