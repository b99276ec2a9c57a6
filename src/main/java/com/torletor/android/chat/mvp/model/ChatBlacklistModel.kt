/*
 * Sends blacklist requests to RongIMClient and passes the results back through plain Kotlin
 * callbacks.
 */
package com.torletor.android.chat.mvp.model

import com.torletor.android.base.mvp.BaseModel
import chat.presenter.contract.BlacklistView
import io.rong.imlib.RongIMClient

class ChatBlacklistModel : BaseModel(), BlacklistView {
    override fun loadBlacklist(block: (List<String>) -> Unit) {
        RongIMClient.getInstance()
                .getBlacklist(BlacklistFetchCallback(block))
    }

    /**
     * Calls removeFromBlacklist for userid. block gets true on success and false on error.
     */
    override fun checkInBlacklist(userid: String, block: (Boolean) -> Unit) {
        RongIMClient.getInstance()
                .removeFromBlacklist(userid, BlacklistOperationCallback(block))
    }
}
