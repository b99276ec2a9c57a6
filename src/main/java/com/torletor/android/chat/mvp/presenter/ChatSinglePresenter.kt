/*
 * Presenter for a private chat with one remote user. loadUserTotalInfo must run first because it
 * sets remoteUserId, and every other call except createModel and setFollowState returns early
 * while that id is blank. The three send methods first get a SendMessageResult from the model, put
 * its seqid, relateLevel and relatePoint into the message extra, then send over RongIMClient. The
 * push text for those sends is the current username plus a fixed phrase.
 */
package com.torletor.android.chat.mvp.presenter

import android.net.Uri
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.chat.bean.MessageEx
import com.torletor.android.chat.bean.RelateLevelBean
import com.torletor.android.chat.bean.RelateLevelListBean
import com.torletor.android.chat.bean.RelatePointBean
import com.torletor.android.chat.bean.SendMessageResult
import com.torletor.android.chat.bean.extra.RemoteMessgeExtra
import com.torletor.android.chat.bean.extra.TipMessageExtra
import com.torletor.android.chat.message.InviteCallMessage
import com.torletor.android.chat.mvp.model.ChatSingleModel
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import app.storage.secure.Toaster
import chat.presenter.contract.ChatDataView
import chat.presenter.contract.RelationPresenter
import chat.presenter.contract.RelationView
import app.chat.callback.ImageSendCallback
import app.chat.callback.MessageSendCallback
import app.chat.callback.MediaSendCallback
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

class ChatSinglePresenter : BasePresenter<ChatSingleModel, RelationView>(), RelationPresenter
{
    // Read once from BaseApplication.userInfo when the presenter is built. Only its username is
    // used, for push text.
    var currentUser = BaseApplication.userInfo
    // Set only by loadUserTotalInfo. While blank, every guarded method does nothing.
    var remoteUserId = ""

    // Asks the model, as a ChatDataView, to clear the PRIVATE conversation history for
    // remoteUserId.
    override fun loadData()
    {
        if (remoteUserId.isBlank()) return
        (model as? ChatDataView)?.clearConversationHistory(remoteUserId, Conversation.ConversationType.PRIVATE)
    }

    override fun createModel() = ChatSingleModel()

    // The peer id is stored before the fetch, so it stays set even if the fetch fails. The block
    // receives the UserTotalInfo on success and null on error.
    override fun loadUserTotalInfo(userid: String, block: (UserTotalInfo?) -> Unit)
    {
        remoteUserId = userid
        (model as? ChatDataView)?.fetchUserTotalInfo(userid)
            ?.subscribe(UserTotalInfoCallback(block), UserTotalErrorCallback(block), Functions.EMPTY_ACTION)
    }

    // The loading state is dismissed on both success and error. The block runs only when the data
    // is a RelateLevelListBean with a non-null list.
    override fun showRelateLevels(block: (List<RelateLevelBean>) -> Unit)
    {
        if (remoteUserId.isBlank()) return
        (view as? RelationView)?.setLoading(true)
        (model as? ChatDataView)?.fetchRelateLevels(remoteUserId)?.subscribe(Consumer {
            (view as? RelationView)?.dismissLoading()
            (it.data as? RelateLevelListBean)?.list?.let(block)
        }, Consumer {
            (view as? RelationView)?.dismissLoading()
            it.printStackTrace()
            if(it is ApiException) Toaster.instance.showToast(it.message)
        }, Functions.EMPTY_ACTION)
    }

    // Only the first RelatePointBean of the returned list reaches the block. Errors are printed
    // and nothing else.
    override fun showRelatePoint(block: (RelatePointBean) -> Unit)
    {
        if (remoteUserId.isBlank()) return
        (model as? ChatDataView)?.fetchRelatePoints(remoteUserId)
            ?.subscribe(RelatePointListCallback(block), ThrowablePrinter, Functions.EMPTY_ACTION)
    }

    // Calls the model's deleteMessage for the peer. Any response maps to true; any error maps to
    // false, and an ApiException is also toasted.
    override fun checkRelateState(block: (Boolean) -> Unit)
    {
        if (remoteUserId.isBlank()) return
        (model as? ChatDataView)?.deleteMessage(remoteUserId)
            ?.subscribe(RealNameSuccessCallback(block), BooleanErrorCallback(block), Functions.EMPTY_ACTION)
    }

    // Uses updateMessage; a response gives true. An error only prints and toasts, so the block is
    // never called with false here.
    override fun checkFriendState(block: (Boolean) -> Unit)
    {
        if (remoteUserId.isBlank()) return
        (model as? ChatDataView)?.updateMessage(remoteUserId)
            ?.subscribe(BooleanSuccessCallback(block), ApiErrorToast, Functions.EMPTY_ACTION)
    }

    override fun requestRelate(offline: String)
    {
        if (remoteUserId.isBlank()) return
        (model as? ChatDataView)?.sendMessage(remoteUserId)?.subscribe(Consumer {
            (it.data as? SendMessageResult)?.let { result ->
                val content = ImageMessage.obtain(Uri.parse(if (offline.startsWith("file://")) offline else StringBuilder("file://")
                    .append(offline).toString())).apply {
                    extra = RemoteMessgeExtra(result.seqid, result.relateLevel, result.relatePoint).toString()
                }
                val message = Message.obtain(remoteUserId, Conversation.ConversationType.PRIVATE, content)
                RongIMClient.getInstance().sendImageMessage(message,
                    StringBuilder().append(currentUser?.username).append(" 发送了一张图片").toString(), "",
                    ImageSendCallback(this@ChatSinglePresenter))
            }
        }, ImageSendErrorHandler, Functions.EMPTY_ACTION)
    }

    // Same flow as requestRelate, but for plain text. The server result is also handed to
    // MessageSendCallback.
    override fun requestRelatePoints(text: String)
    {
        if (remoteUserId.isBlank()) return
        (model as? ChatDataView)?.sendMessage(remoteUserId)?.subscribe(Consumer {
            (it.data as? SendMessageResult)?.let { result ->
                val content = TextMessage.obtain(text).apply {
                    extra = RemoteMessgeExtra(result.seqid, result.relateLevel, result.relatePoint).toString()
                }
                val message = Message.obtain(remoteUserId, Conversation.ConversationType.PRIVATE, content)
                RongIMClient.getInstance().sendMessage(message,
                    StringBuilder().append(currentUser?.username).append(" 发送了一条消息").toString(), "",
                    MessageSendCallback(result, this@ChatSinglePresenter))
            }
        }, TextSendErrorHandler, Functions.EMPTY_ACTION)
    }

    override fun updateRelatePoint(offline: String, duration: Long)
    {
        if (remoteUserId.isBlank()) return
        (model as? ChatDataView)?.sendMessage(remoteUserId)?.subscribe(Consumer {
            (it.data as? SendMessageResult)?.let { result ->
                val content = HQVoiceMessage.obtain(Uri.parse(if (offline.startsWith("file://")) offline
                else StringBuilder("file://").append(offline).toString()), duration.toInt()).apply {
                    extra = RemoteMessgeExtra(result.seqid, result.relateLevel, result.relatePoint).toString()
                }
                val message = Message.obtain(remoteUserId, Conversation.ConversationType.PRIVATE, content)
                RongIMClient.getInstance().sendMediaMessage(message,
                    StringBuilder().append(currentUser?.username).append(" 发送了一条语音").toString(), "",
                    MediaSendCallback(this@ChatSinglePresenter))
            }
        }, VoiceSendErrorHandler, Functions.EMPTY_ACTION)
    }

    // Loads message history for the peer. The same isLoading flag goes to the model and is passed
    // back to the view along with hasMore.
    override fun setLoading(isLoading: Boolean)
    {
        if (remoteUserId.isBlank()) return
        (model as? ChatDataView)?.loadHistory(remoteUserId, isLoading) { messages, hasMore ->
            (view as? RelationView)?.showMessages(messages, isLoading, hasMore)
        }
    }

    // Sends a call invitation straight to targetId without checking remoteUserId. isVideo picks
    // the message kind and the chat type named in the push text.
    override fun setFollowState(targetId: String, isVideo: Boolean)
    {
        val inviteMessage = InviteCallMessage.obtain(isVideo)
        val action = if (isVideo) "视频聊天" else "音频聊天"
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, inviteMessage)
        RongIMClient.getInstance().sendMessage(message,
            StringBuilder().append(currentUser?.username).append(" 邀请你").append(action).toString(), "",
            object : IRongCallback.ISendMessageCallback
            {
                // Shows the invitation in the view as soon as the SDK attaches it, before the send
                // result is known.
                override fun onAttached(message: Message)
                {
                    (view as? RelationView)?.showMessage(MessageEx(message))
                }

                override fun onSuccess(message: Message)
                {
                }

                override fun onError(message: Message, code: RongIMClient.ErrorCode)
                {
                }
            })
    }

    // Sends the peer a fixed notification text with a TipMessageExtra as its extra.
    // InviteSentCallback toasts on success.
    override fun refreshRelations()
    {
        if (remoteUserId.isBlank()) return
        val content = InformationNotificationMessage.obtain("对方邀请你进行真人认证").apply {
            extra = TipMessageExtra("立即认证", 4, "").toString()
        }
        val message = Message.obtain(remoteUserId, Conversation.ConversationType.PRIVATE, content)
        RongIMClient.getInstance().sendMessage(message,
            StringBuilder().append(currentUser?.username).append(" 发送了一条消息").toString(), "",
            InviteSentCallback())
    }
}
