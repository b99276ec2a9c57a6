package app.home.contract

import app.mvp.Refreshable
import com.torletor.android.home.bean.MainUserInfo
import m0.b.a.b.e

/**
 * Supplies users for the list; refresh carries the same meaning as in UserListView.
 */
interface UserListModel : Refreshable {
    fun fetchUsers(refresh: Boolean): e<List<MainUserInfo>>
}
