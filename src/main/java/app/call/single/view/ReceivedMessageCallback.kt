/*
 * On a successful insert, posts a RefreshConversationEvent built from "-1" and false, then a
 * ReceiveMessageEvent with the message's target id and the message, both on the default EventBus;
 * errors are ignored.
 */
package app.call.single.view

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import app.chat.event.ReceivedMessageEvent as ReceiveMessageEvent

import app.model.NamedFlag as RefreshConversationEvent

import org.greenrobot.eventbus.EventBus

class ReceivedMessageCallback: RongIMClient.ResultCallback<Message>() {
    override fun onSuccess(message: Message) {
        EventBus.getDefault().post(RefreshConversationEvent("-1", false))
        EventBus.getDefault().post(ReceiveMessageEvent(message.targetId, message))
    }

    override fun onError(code: RongIMClient.ErrorCode?) {

    }
}
