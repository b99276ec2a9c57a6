/*
 * View-side contract that asks about blacklist membership and loads blacklisted ids via callbacks.
 */
package chat.presenter.contract

import app.mvp.Refreshable

interface BlacklistView: Refreshable {

    fun checkInBlacklist(userId:String, callback: (inList:Boolean) -> Unit)

    fun loadBlacklist(callback: (List<String>) -> Unit)
}
