/*
 * Receives push notification arrival and click callbacks and passes each one, with its possibly
 * null context, type and message, straight to the base receiver, returning the base result
 * unchanged.
 */
package com.torletor.android.chat.receiver

import android.content.Context
import io.rong.push.PushType
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage

class SocialPushMessageReceiver : PushMessageReceiver() {
    override fun onNotificationMessageArrived(
        context: Context?,
        type: PushType?,
        message: PushNotificationMessage?
    ): Boolean {
        return super.onNotificationMessageArrived(context, type, message)
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        type: PushType?,
        message: PushNotificationMessage?
    ): Boolean {
        return super.onNotificationMessageClicked(context, type, message)
    }
}
