/*
 * Loads and edits the user's related-user lists for RelateUserModel. Related users come from
 * RelateUserApiProvider. Concern lists, concern changes and friend data go through UserApiService,
 * and each call is wrapped in handleResponse and SchedulerTransformer. Where a user id is sent, it
 * is first turned into its decimal string and then encrypted with AesCipher; for example, 42
 * becomes "42" before encryption.
 */
package com.torletor.android.mine.model

import app.network.api.UserApiService
import com.torletor.android.base.bean.UserBaseInfoListResult
import com.torletor.android.base.bean.UserFriendData
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import app.storage.secure.AesCipher
import app.rx.transform.SchedulerTransformer
import mine.api.RelateUserApiProvider
import com.torletor.android.mine.bean.MineRelateUserBean
import mine.mvp.RelateUserModel
import io.reactivex.rxjava3.core.Observable

class MineUsersModel : BaseModel(), RelateUserModel {

    override fun getRelateUsers(): Observable<HttpResponse<List<MineRelateUserBean>>> {
        return handleResponse(
            RelateUserApiProvider.service.getRelateUsers()
        ).compose(SchedulerTransformer())
    }

    /**
     * The type string is passed unchanged to getConcernList.
     */
    override fun getUserBaseInfoList(type: String): Observable<HttpResponse<UserBaseInfoListResult>> {
        return handleResponse(
            UserApiService.service.getConcernList(type)
        ).compose(SchedulerTransformer())
    }

    /**
     * Sends the encrypted id through addConcern. The response carries no typed body.
     */
    override fun deleteRelateUser(userId: Int): Observable<HttpResponse<*>> {
        return handleResponse(
            UserApiService.service.addConcern(AesCipher.encrypt(userId.toString()))
        ).compose(SchedulerTransformer())
    }

    override fun getUserFriendData(userId: Int): Observable<HttpResponse<UserFriendData>> {
        val id = AesCipher.encrypt(userId.toString())
        return handleResponse(
            UserApiService.service.getConcernTotal(id)
        ).compose(SchedulerTransformer())
    }
}
