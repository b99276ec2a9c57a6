/*
 * Presenter contract that loads the user level and passes the UserLevelBean to a callback.
 */
package app.home.contract

import app.mvp.Presenter
import com.torletor.android.base.bean.UserLevelBean

interface UserLevelPresenter : Presenter<UserLevelView> {
    fun loadUserLevel(callback: (UserLevelBean) -> Unit)
}
