/*
 * Model contract that sends a whole UserTotalInfoTags object in one call and yields only the
 * HttpResponse envelope.
 */
package mine.mvp

import com.torletor.android.base.bean.UserTotalInfoTags
import com.torletor.android.base.http.HttpResponse
import app.mvp.Refreshable
import io.reactivex.rxjava3.core.Observable

interface UserTagModel : Refreshable {

    //更新用户总标签
    fun updateUserTotalTags(tags: UserTotalInfoTags): Observable<HttpResponse<*>>

}
