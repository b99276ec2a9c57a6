package app.home.contract

import app.mvp.Refreshable
import com.torletor.android.base.bean.UserLevelBean
import com.torletor.android.base.http.HttpResponse
import m0.b.a.b.e

/**
 * Takes no user id, unlike UserProfileModel.
 */
interface UserLevelModel : Refreshable {
    fun fetchUserLevel(): e<HttpResponse<UserLevelBean>>
}
