/*
 * Loads pages of online users and maps each response's users into MainUserInfo list items. A page
 * counter kept on the instance decides which page each call requests, so successive calls on one
 * model walk forward through the pages.
 */
package com.torletor.android.home.model

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import com.torletor.android.home.bean.MainDetailDataResult
import com.torletor.android.home.bean.MainUserInfo
import app.home.contract.UserListModel
import app.bellarix.api.BellaRixApiProvider
import app.rx.transform.SchedulerTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class MainDetailModel : BaseModel(), UserListModel {

    /**
     * Last page requested, kept between calls.
     */
    var page: Int = 1

    override fun fetchUsers(isRefresh: Boolean): Observable<List<MainUserInfo>> {
        // A refresh resets to page 1; otherwise the counter advances before the request is sent,
        // giving 1, 2, 3 on repeated loads, with 20 users per page.
        page = if (isRefresh) { 1 } else { page + 1 }
        return handleResponse(BellaRixApiProvider.instance.service.getOnlineFriends(page, 20))
            .map(MainDetailUserMapper)
            .compose(SchedulerTransformer())
    }

    object MainDetailUserMapper : Function<HttpResponse<MainDetailDataResult>, List<MainUserInfo>> {
        override fun apply(from: HttpResponse<MainDetailDataResult>): List<MainUserInfo> {
            from as HttpResponse<MainDetailDataResult>
            val users = ArrayList<MainUserInfo>()
            // Null data or a null users list yields an empty list, not an error.
            from.data?.users?.forEach { user ->
                users.add(MainUserInfo(user))
            }
            return users
        }
    }
}
