/*
 * Declares the Retrofit GET endpoints of the account service for quick sign-up, mobile sign-up,
 * OAuth code exchange and sending an SMS code. Each call returns an Observable of HttpResponse
 * that sends the request when subscribed.
 */
package user.login.api

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.login.bean.LoginOauthResult
import com.torletor.android.login.bean.LoginResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LoginApi {

	@GET("/ucenter/account/signup/quick")
	fun signUpQuick(@Query("um_token") umToken: String): Observable<HttpResponse<LoginResult>>

	@GET("/ucenter/account/signup/mobile")
	fun signUpByMobile(
		@Query("mobile") mobile: String,
		@Query("vcode") vcode: String,
		@Query("oauthtoken") oauthToken: String,
		@Query("appname") appname: String
	): Observable<HttpResponse<LoginResult>>

	/**
	 * appname fills the {appname} path segment, and code goes in the query string.
	 */
	@GET("/ucenter/account/oauth/authcode/{appname}")
	fun authCodeOauth(@Path("appname") appname: String, @Query("code") code: String): Observable<HttpResponse<LoginOauthResult>>

	@GET("/ucenter/account/signup/sms/send")
	fun sendSmsCode(@Query("mobile") mobile: String?): Observable<HttpResponse<Void>>

}
