/*
 * Turns a boolean result into a blacklist listener call: the given ids on success, an empty list
 * on failure.
 */
package chat.presenter.callback

import com.torletor.android.chat.mvp.model.BlacklistFetchCallback

class BlacklistAddCallback(val userIds:Array<String>, val listener: BlacklistFetchCallback): (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            listener.listener(userIds.toList())
        } else {
            listener.listener(emptyList())
        }
    }
}
