// Stand-in for RongCloud's push receiver (io.rong.push.notification.PushMessageReceiver, not served
// here): a plain stand-in. No vendor push reaches it here; its defaults leave the notification to
// the SDK (false).
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public boolean onNotificationMessageArrived(Context context, PushType type, PushNotificationMessage message) {
        return false;
    }

    public boolean onNotificationMessageClicked(Context context, PushType type, PushNotificationMessage message) {
        return false;
    }
}
