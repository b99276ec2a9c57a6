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
import app.util.StringUtils
import m0.b.a.b.e
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LoginModel : BaseModel(), LoginRepository {

    override fun signUpByMobile(
        mobile: String, code: String, oauth: String, appname: String
    ): e<HttpResponse<LoginResult>> {
        return handleResponse(
            LoginApiProvider.service.signUpByMobile(mobile, code, oauth, appname)
        ).e(SchedulerTransformer())
    }
    override fun signUpQuick(token: String): e<HttpResponse<LoginResult>> {
        return handleResponse(LoginApiProvider.service.signUpQuick(token)).e(
            SchedulerTransformer()
        )
    }
    override fun getUserInfo(): e<HttpResponse<UserBaseInfo>> {
        return handleResponse(UserApiService.instance.selfUserInfo).e(SchedulerTransformer())
    }
    override fun registerAccount(username: String, gender: String, birthday: String,avatar: String,invite: String): e<HttpResponse<Any>> {
        // Only non-blank fields are sent as form parts
        val map = HashMap<String, RequestBody>()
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
        return handleResponse(UserApiService.instance.service.updateUserInfo(map)).e(
            SchedulerTransformer()
        )
    }
    override fun authCodeOauth(appname: String, code: String): e<HttpResponse<LoginOauthResult>> {
        return handleResponse(LoginApiProvider.service.authCodeOauth(appname, code)).e(
            SchedulerTransformer()
        )
    }
    override fun sendSmsCode(mobile: String): e<HttpResponse<Void>> {
        return handleResponse(LoginApiProvider.service.sendSmsCode(mobile)).e(
            SchedulerTransformer()
        )
    }

    override fun checkImageCode(path: String): e<HttpResponse<ImageCheckResult>> {
        return handleResponse(
            AppApiService.instance.uploadImage(path)
        ).e(SchedulerTransformer())
    }
}
