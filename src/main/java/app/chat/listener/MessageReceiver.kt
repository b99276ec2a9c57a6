/*
 * Handles every incoming IM message: it logs the message and routes it by conversation type, and
 * ignores types other than private and system. Both handlers turn messages into EventBus posts.
 * For a private message, the handler also loads the peer's user info with a NotificationSender
 * callback when the message was not sent by this user, and a parsed gift payload becomes a
 * GiftOrder. For a system message, the handler forwards consumer messages and dispatches command
 * messages by name. Each command parses its JSON data with Gson into a bean and posts one small
 * model event.
 */
package app.chat.listener

import app.chat.event.ReceivedMessageEvent
import app.chat.event.RelateRenewEvent
import app.model.Counter
import app.model.GiftOrder
import app.model.IntValue
import app.model.NamedAmount
import app.model.NamedCount
import app.model.NamedFlag
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.chat.bean.message.CallBalanceBean
import com.torletor.android.chat.bean.message.CallIncomeBean
import com.torletor.android.chat.bean.message.CallOutcomeBean
import com.torletor.android.chat.bean.message.QuickDateUserBean
import com.torletor.android.chat.bean.message.RelateRenewBean
import com.torletor.android.chat.message.ConsumerMessage
import com.torletor.android.chat.message.GiftMessage
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage

object MessageReceiver : RongIMClient.OnReceiveMessageListener {

    /**
     * The left count is not read; each message is handled on its own.
     */
    override fun onReceived(message: Message, left: Int): Boolean {
        com.blankj.utilcode.util.LogUtils.d("receive message: $message")

        when (message.conversationType) {
            Conversation.ConversationType.PRIVATE -> handlePrivateMessage(message)

            Conversation.ConversationType.SYSTEM -> handleSystemMessage(message)

            else -> {
            }
        }

        return false
    }

    private fun handlePrivateMessage(message: Message) {
        com.blankj.utilcode.util.LogUtils.d("handleSystemMessage:$message")
        // Private messages post NamedFlag("-1", false) ahead of the ReceivedMessageEvent, while
        // system consumer messages post the same flag with true.
        org.greenrobot.eventbus.EventBus.getDefault()
            .post(NamedFlag("-1", false))
        org.greenrobot.eventbus.EventBus.getDefault()
            .post(ReceivedMessageEvent(message.targetId, message))

        // The peer's info is loaded, and the NotificationSender built, only for messages that did
        // not originate from this device's user; targetId is the other party in a private
        // conversation.
        if (message.messageDirection != Message.MessageDirection.SEND) {
            val friendId = message.targetId
            UserInfoCache.loadUserInfoList(listOf(friendId), NotificationSender(friendId, message))
        }

        if (message.content is GiftMessage) {
            val value = (message.content as GiftMessage).giftBean
            var gift: GiftBean? = null
            try {
                // A JSON syntax error is caught and leaves gift null, and so does a null payload,
                // which Gson turns into null; either way no GiftOrder is posted.
                gift = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(value, GiftBean::class.java)
            } catch (e: Exception) {
                // a malformed gift payload is ignored
            }

            if (gift != null) {
                val receiver = message.targetId
                // This user's own id falls back to an empty string when no user info is loaded.
                val sender = BaseApplication.userInfo?.id?.toString() ?: ""
                val isSender = message.messageDirection == Message.MessageDirection.SEND
                // The first argument is whoever gave the gift. For example, with own id 42 and
                // peer "7", an outgoing gift gives GiftOrder("42", "7", gift), and an incoming one
                // gives GiftOrder("7", "42", gift).
                val order = if (isSender) GiftOrder(sender, receiver, gift) else GiftOrder(receiver, sender, gift)
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(order)
            }
        }
    }

    private fun handleSystemMessage(message: Message) {
        com.blankj.utilcode.util.LogUtils.d("handleSystemMessage:$message")
        // Binding content in the when subject lets each branch use it smart-cast to its type.
        when (val content = message.content) {

            is ConsumerMessage -> {
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(NamedFlag("-1", true))
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(ReceivedMessageEvent(message.targetId, message))
            }

            is CommandMessage -> {
                com.blankj.utilcode.util.LogUtils.d("handleCommandMessage: $content")
                val name = content.name
                val json = content.data
                // Command names not listed here post nothing. In each listed branch, a parse
                // failure is printed and no event is posted.
                when (name) {
                    "RelateRenew" -> try {
                        val renew = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, RelateRenewBean::class.java)
                        com.blankj.utilcode.util.LogUtils.d("handleCommandMessage: RelateRenew, $renew")
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(RelateRenewEvent(renew))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "RTCBellaRixSuccess" -> try {
                        // If data is null, Gson returns null and reading userid then throws, which
                        // the catch treats like a parse error.
                        val dateUser = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, QuickDateUserBean::class.java)
                        com.blankj.utilcode.util.LogUtils.d("handleCommandMessage: RTCBellaRixSuccess, $dateUser")
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(Counter(dateUser.userid))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "RTCPay" -> try {
                        // RTCPay posts only the count as an IntValue. RTCIncome posts its message
                        // and point as a NamedAmount, and RTCOutcome posts its message and coin as
                        // a NamedCount.
                        val balance = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, CallBalanceBean::class.java)
                        com.blankj.utilcode.util.LogUtils.d("handleCommandMessage: RTCPay, $balance")
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(IntValue(balance.count))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "RTCIncome" -> try {
                        val income = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, CallIncomeBean::class.java)
                        com.blankj.utilcode.util.LogUtils.d("handleCommandMessage: RTCPay, $income")
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(NamedAmount(income.message, income.point))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "RTCOutcome" -> try {
                        val outcome = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, CallOutcomeBean::class.java)
                        com.blankj.utilcode.util.LogUtils.d("handleCommandMessage: RTCPay, $outcome")
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(NamedCount(outcome.message, outcome.coin))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
            }
        }
    }
}
