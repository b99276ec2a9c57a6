/*
 * A function object that shows an unread count on MainActivity's taskBadge. It does nothing if
 * taskBadge is null.
 */
package app.home.view

import com.torletor.android.home.view.MainActivity
import q.rorbin.badgeview.QBadgeView

class UnreadBadgeCallback(private val activity: MainActivity) : (Int) -> Unit {
    override fun invoke(unreadCount: Int) {
        (activity.taskBadge as QBadgeView?)?.setBadgeNumber(unreadCount)
    }
}
