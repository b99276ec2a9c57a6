/*
 * Wraps an IM Conversation as a multi-type list item whose view type is the numeric value of the
 * conversation's type.
 */
package com.torletor.android.chat.bean

import io.rong.imlib.model.Conversation
import com.chad.library.adapter.base.entity.MultiItemEntity

class ConversationEx(val conversation: Conversation, val type: Conversation.ConversationType) :
    MultiItemEntity {

    override val itemType: Int get() = conversation.conversationType.value
}
