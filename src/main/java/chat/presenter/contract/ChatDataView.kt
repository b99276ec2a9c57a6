package chat.presenter.contract

import app.mvp.Refreshable
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.chat.bean.MessageEx
import com.torletor.android.chat.bean.RelateLevelListBean
import com.torletor.android.chat.bean.RelatePointListBean
import com.torletor.android.chat.bean.SendMessageResult
import io.rong.imlib.model.Conversation
import m0.b.a.b.e

interface ChatDataView: Refreshable {

    /**
     * History arrives through the callback, while the calls below return e values.
     */
    fun loadHistory(conversationId:String, isLatest:Boolean, callback: (List<MessageEx>, Boolean) -> Unit)

    fun deleteMessage(messageId:String): e<HttpResponse<Any>>

    fun updateMessage(messageId:String): e<HttpResponse<Any>>

    /**
     * Both the id and the conversation type are required to clear the history.
     */
    fun clearConversationHistory(conversationId:String, type: Conversation.ConversationType)

    fun sendMessage(content:String): e<HttpResponse<SendMessageResult>>

    fun fetchRelateLevels(userId:String): e<HttpResponse<RelateLevelListBean>>

    fun fetchRelatePoints(userId:String): e<HttpResponse<RelatePointListBean>>

    fun fetchUserTotalInfo(userId:String): e<HttpResponse<UserTotalInfo>>
}
