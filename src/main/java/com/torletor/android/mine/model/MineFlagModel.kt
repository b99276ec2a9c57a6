/*
 * Sends the user's full tag set, as one UserTotalInfoTags object, to UserApiService in a single
 * update request. Like the other models, it wraps the call with handleResponse and
 * SchedulerTransformer.
 */
package com.torletor.android.mine.model

import app.network.api.UserApiService
import com.torletor.android.base.bean.UserTotalInfoTags
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import app.rx.transform.SchedulerTransformer
import mine.mvp.UserTagModel
import io.reactivex.rxjava3.core.Observable

class MineFlagModel : BaseModel(), UserTagModel {
    override fun updateUserTotalTags(tags: UserTotalInfoTags): Observable<HttpResponse<*>> {
        return handleResponse(UserApiService.service.updateUserTags(tags)).compose(
            SchedulerTransformer()
        )
    }
}
