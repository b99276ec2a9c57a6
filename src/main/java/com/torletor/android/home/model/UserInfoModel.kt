/*
 * Wraps user profile, follow and level requests to UserApiService and returns each response
 * through handleResponse and SchedulerTransformer. The four methods that take a user id and build
 * a profile or follow request encrypt that id with AesCipher first. getGiftWall sends its id as
 * given, and fetchUserLevel takes no id at all.
 */
package com.torletor.android.home.model

import com.torletor.android.base.bean.GiftWallBean
import com.torletor.android.base.bean.UserLevelBean
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import app.home.contract.UserLevelModel
import app.home.contract.UserProfileModel
import app.network.api.UserApiService
import app.rx.transform.SchedulerTransformer
import app.storage.secure.AesCipher
import io.reactivex.rxjava3.core.Observable

class UserInfoModel : BaseModel(), UserProfileModel, UserLevelModel {

    override fun followUser(userid: String): Observable<HttpResponse<Any>> {
        // A fresh encryption runs on every call, so this method never passes the raw id to the
        // service.
        val value = AesCipher.encrypt(userid)
        return handleResponse(UserApiService.instance.service.addConcern(value))
            .compose(SchedulerTransformer())
    }

    override fun checkUser(userid: String): Observable<HttpResponse<Any>> {
        val value = AesCipher.encrypt(userid)
        return handleResponse(UserApiService.instance.service.confirmConcern(value))
            .compose(SchedulerTransformer())
    }

    /**
     * Uses the same encrypted-id request shape as followUser and checkUser, but calls the
     * cancelConcern endpoint.
     */
    override fun reportUser(userid: String): Observable<HttpResponse<Any>> {
        val value = AesCipher.encrypt(userid)
        return handleResponse(UserApiService.instance.service.cancelConcern(value))
            .compose(SchedulerTransformer())
    }

    override fun getUserTotalInfo(userid: String): Observable<HttpResponse<UserTotalInfo>> {
        val value = AesCipher.encrypt(userid)
        return handleResponse(UserApiService.instance.service.getUserDetail(value))
            .compose(SchedulerTransformer())
    }

    /**
     * Unlike the methods above, this passes userid without encrypting it.
     */
    override fun getGiftWall(userid: String): Observable<HttpResponse<GiftWallBean>> {
        return handleResponse(UserApiService.instance.service.getGiftWall(userid))
            .compose(SchedulerTransformer())
    }

    /**
     * Takes no user id, so the request carries no arguments from this model.
     */
    override fun fetchUserLevel(): Observable<HttpResponse<UserLevelBean>> {
        return handleResponse(UserApiService.instance.service.getUserLevel())
            .compose(SchedulerTransformer())
    }
}
