package app.call.single.view

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import app.event.ReceiveMessageEvent

import common.event.RefreshConversationEvent

import org.greenrobot.eventbus.EventBus

class ReceivedMessageCallback: RongIMClient.ResultCallback<Message>() {
    override fun onSuccess(message: Message) {
        EventBus.getDefault().f(RefreshConversationEvent("-1", false))
        EventBus.getDefault().f(ReceiveMessageEvent(message.targetId, message))
    }

    override fun onError(code: RongIMClient.ErrorCode?) {

    }
}
