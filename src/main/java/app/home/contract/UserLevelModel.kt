/*
 * Model contract that emits a user level wrapped in HttpResponse, and is also Refreshable.
 */
package app.home.contract

import app.mvp.Refreshable
import com.torletor.android.base.bean.UserLevelBean
import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.core.Observable

interface UserLevelModel : Refreshable {
    fun fetchUserLevel(): Observable<HttpResponse<UserLevelBean>>
}
