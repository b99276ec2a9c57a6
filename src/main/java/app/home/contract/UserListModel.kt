/*
 * Model contract that emits MainUserInfo lists, where the refresh flag marks a reload rather than
 * a load-more.
 */
package app.home.contract

import app.mvp.Refreshable
import com.torletor.android.home.bean.MainUserInfo
import io.reactivex.rxjava3.core.Observable

interface UserListModel : Refreshable {
    fun fetchUsers(refresh: Boolean): Observable<List<MainUserInfo>>
}
