/*
 * Fulfils LoginRepository by turning each request into a network call and returning its Observable
 * unsubscribed. Every method wraps the service's Observable in handleResponse first, then composes
 * a SchedulerTransformer, so all results share one pipeline. Sign-up, OAuth and SMS calls use
 * LoginApiProvider.service, profile calls use UserApiService.instance.service, and image checks
 * use AppApiService.
 */
package com.torletor.android.login.model

import com.torletor.android.base.bean.ImageCheckResult
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import com.torletor.android.login.bean.LoginOauthResult
import com.torletor.android.login.bean.LoginResult
import user.login.api.LoginApiProvider
import user.login.contract.LoginRepository
import app.network.api.AppApiService
import app.network.api.UserApiService
import app.rx.transform.SchedulerTransformer
import app.StringUtils
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LoginModel : BaseModel(), LoginRepository {

    /**
     * The four arguments reach the login service's signUpByMobile unchanged and in the same order.
     */
    override fun signUpByMobile(
        mobile: String, code: String, oauth: String, appname: String
    ): Observable<HttpResponse<LoginResult>> {
        return handleResponse(
            LoginApiProvider.service.signUpByMobile(mobile, code, oauth, appname)
        ).compose(SchedulerTransformer())
    }
    override fun signUpQuick(token: String): Observable<HttpResponse<LoginResult>> {
        return handleResponse(LoginApiProvider.service.signUpQuick(token)).compose(
            SchedulerTransformer()
        )
    }
    /**
     * Takes no arguments and reads through getSelfUserInfo on the user service.
     */
    override fun getUserInfo(): Observable<HttpResponse<UserBaseInfo>> {
        return handleResponse(UserApiService.instance.service.getSelfUserInfo()).compose(SchedulerTransformer())
    }
    override fun registerAccount(username: String, gender: String, birthday: String,avatar: String,invite: String): Observable<HttpResponse<Any>> {
        // Only non-blank fields are sent as form parts
        val map = HashMap<String, RequestBody>()
        // isBlank also skips whitespace-only values, so username "a" with every other argument ""
        // yields a one-entry map, and if all are blank an empty map is still sent.
        if (!username.isBlank()){
            map[StringUtils.decode("")]=username.toRequestBody("".toMediaTypeOrNull())
        }
        if (!gender.isBlank()){
            map[StringUtils.decode("")]=gender.toRequestBody("".toMediaTypeOrNull())
        }
        if (!birthday.isBlank()){
            map[StringUtils.decode("")]=birthday.toRequestBody("".toMediaTypeOrNull())
        }
        if (!avatar.isBlank()){
            map[StringUtils.decode("")]=avatar.toRequestBody("".toMediaTypeOrNull())
        }
        if (!invite.isBlank()){
            map[StringUtils.decode("")]=invite.toRequestBody("".toMediaTypeOrNull())
        }
        // Despite the method name, the parts are sent through updateUserInfo, not a sign-up
        // endpoint.
        return handleResponse(UserApiService.instance.service.updateUserInfo(map)).compose(
            SchedulerTransformer()
        )
    }
    /**
     * The reply carries a token plus the needBind and needInfo flags.
     */
    override fun authCodeOauth(appname: String, code: String): Observable<HttpResponse<LoginOauthResult>> {
        return handleResponse(LoginApiProvider.service.authCodeOauth(appname, code)).compose(
            SchedulerTransformer()
        )
    }
    /**
     * Void marks a response whose payload carries no data.
     */
    override fun sendSmsCode(mobile: String): Observable<HttpResponse<Void>> {
        return handleResponse(LoginApiProvider.service.sendSmsCode(mobile)).compose(
            SchedulerTransformer()
        )
    }

    /**
     * The local path goes to AppApiService.uploadImage, whose reply is typed ImageCheckResult.
     */
    override fun checkImageCode(path: String): Observable<HttpResponse<ImageCheckResult>> {
        return handleResponse(
            AppApiService.uploadImage(path)
        ).compose(SchedulerTransformer())
    }
}
