package chat.presenter.callback

import app.device.CollectionUtils
import com.torletor.android.chat.mvp.model.BlacklistFetchCallback

class BlacklistAddCallback(val userIds:Array<String>, val listener: BlacklistFetchCallback): (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // On success, all the requested ids are reported back as a list.
            listener.callback(CollectionUtils.toList(userIds))
        } else {
            // On failure the listener gets an empty list, never null.
            listener.callback(emptyList())
        }
    }
}
