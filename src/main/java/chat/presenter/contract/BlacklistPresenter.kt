/*
 * Presenter contract for checking one user against the blacklist and loading blacklisted user ids
 * through callbacks.
 */
package chat.presenter.contract
import app.mvp.BaseView

import app.mvp.Presenter

interface BlacklistPresenter: Presenter<BaseView> {

    fun checkBlacklist(userId:String, callback: (inList:Boolean) -> Unit)

    fun loadBlacklistUsers(callback: (List<String>) -> Unit)
}
