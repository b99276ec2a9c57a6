package user.login.contract

import app.mvp.Refreshable
import com.torletor.android.base.bean.ImageCheckResult
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.login.bean.LoginOauthResult
import com.torletor.android.login.bean.LoginResult
import m0.b.a.b.e

interface LoginRepository : Refreshable {

	fun signUpQuick(umToken: String?): e<HttpResponse<LoginResult?>>
	fun signUpByMobile(
		mobile: String,
		vcode: String,
		oauthToken: String,
		appname: String
	): e<HttpResponse<LoginResult?>>

	fun authCodeOauth(appname: String, code: String): e<HttpResponse<LoginOauthResult?>>

	fun registerAccount(
		mobile: String,
		password: String,
		vcode: String,
		oauthToken: String,
		appname: String
	): e<HttpResponse<*>>

	fun sendSmsCode(mobile: String?): e<HttpResponse<Void?>>
	fun checkImageCode(code: String): e<HttpResponse<ImageCheckResult?>>

	fun getUserInfo(): e<HttpResponse<UserBaseInfo?>>
}
