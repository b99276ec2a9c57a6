/*
 * View contract that receives a batch of users, whether it replaces the list, and whether more
 * remain.
 */
package app.home.contract

import app.mvp.BaseView
import com.torletor.android.home.bean.MainUserInfo

interface UserListView : BaseView {
    fun showUsers(users: List<MainUserInfo>, refresh: Boolean, hasMore: Boolean)
}
