/*
 * Fetches a user's friend data through getConcernTotal on UserApiService. The user id is encrypted
 * with AesCipher before it reaches the service, and the response passes through handleResponse and
 * SchedulerTransformer.
 */
package com.torletor.android.mine.model

import app.network.api.UserApiService
import com.torletor.android.base.bean.UserFriendData
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import app.storage.secure.AesCipher
import app.rx.transform.SchedulerTransformer
import mine.mvp.FriendDataModel
import io.reactivex.rxjava3.core.Observable

class MineHomeModel : BaseModel(), FriendDataModel {
    override fun getFriendData(userid: String): Observable<HttpResponse<UserFriendData>> {
        return handleResponse(
            UserApiService.service.getConcernTotal(AesCipher.encrypt(userid))
        ).compose(SchedulerTransformer())
    }
}
