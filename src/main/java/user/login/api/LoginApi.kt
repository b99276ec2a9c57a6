package user.login.api

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.login.bean.LoginOauthResult
import com.torletor.android.login.bean.LoginResult
import m0.b.a.b.e
import app.net.annotation.f
import app.net.annotation.s
import app.net.annotation.t

interface LoginApi {

	@f("/ucenter/account/signup/quick")
	fun signUpQuick(@t("um_token") umToken: String): e<HttpResponse<LoginResult>>

	@f("/ucenter/account/signup/mobile")
	fun signUpByMobile(
		@t("mobile") mobile: String,
		@t("vcode") vcode: String,
		@t("oauthtoken") oauthToken: String,
		@t("appname") appname: String
	): e<HttpResponse<LoginResult>>

	@f("/ucenter/account/oauth/authcode/{appname}")
	fun authCodeOauth(@s("appname") appname: String, @t("code") code: String): e<HttpResponse<LoginOauthResult>>

	@f("/ucenter/account/signup/sms/send")
	fun sendSmsCode(@t("mobile") mobile: String?): e<HttpResponse<Void?>>

}
