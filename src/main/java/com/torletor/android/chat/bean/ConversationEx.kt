package com.torletor.android.chat.bean

import io.rong.imlib.model.Conversation
import j.j.a.a.a.c.a

class ConversationEx(val conversation: Conversation, val type: Conversation.ConversationType) :
    a {

    override fun getItemType(): Int = conversation.conversationType.value
}
