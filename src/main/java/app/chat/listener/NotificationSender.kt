/*
 * Posts a local notification for an incoming IM message once the sender's info has loaded. An
 * instance is a (Boolean) -> Unit, so it can serve directly as the completion callback of a
 * user-info load; false does nothing. The message type picks the body text, the sender's username
 * is the title, and two stored values decide whether to notify at all. Tapping opens the chat with
 * that sender, and the notification id is the sender's numeric id, which ChatRouterImpl.startChat
 * cancels.
 */
package app.chat.listener

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.StringUtils as EncodedStrings
import app.storage.secure.MmkvStore
import com.torletor.android.base.BaseApplication
import com.torletor.android.chat.R
import com.torletor.android.chat.message.GiftMessage
import com.torletor.android.chat.message.InviteCallMessage
import com.torletor.android.chat.message.MomentMessage
import com.torletor.android.chat.mvp.view.ChatSingActivity
import io.rong.calllib.message.CallSTerminateMessage
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage

class NotificationSender(private val userId: String, private val message: Message) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        if (!loaded) {
            return
        }
        val sender = UserInfoCache.getUserBaseInfo(userId)
        // Text messages show their own text, other registered types show a bracketed label, and
        // any other type gives an empty body.
        val content = when (message.content) {
            is TextMessage -> (message.content as TextMessage).content
            is ImageMessage -> "[图片]"
            is HQVoiceMessage -> "[语音]"
            is CallSTerminateMessage -> "[音视频通话]"
            is GiftMessage -> "[礼物]"
            is InformationNotificationMessage -> "[提示]"
            is MomentMessage -> "[发布了新的动态]"
            is InviteCallMessage -> "[通话邀请]"
            else -> ""
        }

        val title = sender.username

        val smallIcon = sender.avatarUrl

        val channelId = "notification"

        val vibrate = longArrayOf(50, 50, 50)

        val chatId = MmkvStore.userStore.getString(EncodedStrings.decode(""), "") ?: ""

        val targetId = sender.id.toString()

        val manualClose = MmkvStore.userStore.getBoolean(EncodedStrings.decode(""), false)

        // Posts only when the stored chat id is neither "-1" nor this sender's id and the
        // manual-close flag is false; e.g. a stored "42" with sender id "42" suppresses it.
        if (chatId != "-1" && chatId != targetId && !manualClose) {
            val sdkInt = Build.VERSION.SDK_INT

            val channelBuilder = com.blankj.utilcode.util.NotificationUtils.ChannelConfig(channelId, "新消息提醒", NotificationManager.IMPORTANCE_HIGH)

            // Notification channels exist only from API 26, so the vibration pattern is set there
            // only.
            if (sdkInt >= Build.VERSION_CODES.O) {
                channelBuilder.notificationChannel.vibrationPattern = vibrate
            }

            var notifyId = 0

            // A non-numeric id falls back to 0, so every such sender shares one notification slot
            // and one pending intent.
            try {
                notifyId = targetId.toInt()
            } catch (e: Exception) {
            }

            val bundle = Bundle()
            bundle.putString("userid", targetId)

            val intent = Intent()
            intent.setClass(BaseApplication.instance, ChatSingActivity::class.java)
            // The activity is started from outside any activity, which requires a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(bundle)

            // Called for every notification; re-creating a channel with the same id leaves an
            // existing channel's importance and vibration as first set.
            if (sdkInt >= Build.VERSION_CODES.O) {
                (com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(channelBuilder.notificationChannel)
            }

            NotificationManagerCompat.from(com.blankj.utilcode.util.Utils.getApp()).notify(
                notifyId, NotificationCompat.Builder(com.blankj.utilcode.util.Utils.getApp(), channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.drawable.iv_notification)
                    .setAutoCancel(true)// 设置通知被点击一次是否自动取消
                    .setCategory("msg")
                    .setContentIntent(
                        PendingIntent.getActivity(
                            BaseApplication.instance, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    ).build()
            )
        }
    }
}
