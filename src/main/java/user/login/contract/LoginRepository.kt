package user.login.contract

import app.mvp.Refreshable
import com.torletor.android.base.bean.ImageCheckResult
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.login.bean.LoginOauthResult
import com.torletor.android.login.bean.LoginResult
import io.reactivex.rxjava3.core.Observable

/**
 * Declares the login data calls. Each one returns an Observable of the server's HttpResponse. The
 * sign-up, OAuth and SMS calls match LoginApi, while registerAccount, checkImageCode and
 * getUserInfo go beyond it. It also extends Refreshable.
 */
interface LoginRepository : Refreshable {

	fun signUpQuick(umToken: String): Observable<HttpResponse<LoginResult>>
	fun signUpByMobile(
		mobile: String,
		vcode: String,
		oauthToken: String,
		appname: String
	): Observable<HttpResponse<LoginResult>>

	fun authCodeOauth(appname: String, code: String): Observable<HttpResponse<LoginOauthResult>>

	/**
	 * Unlike signUpByMobile, this call takes a password and returns an untyped body.
	 */
	fun registerAccount(
		mobile: String,
		password: String,
		vcode: String,
		oauthToken: String,
		appname: String
	): Observable<HttpResponse<Any>>

	fun sendSmsCode(mobile: String): Observable<HttpResponse<Void>>
	fun checkImageCode(code: String): Observable<HttpResponse<ImageCheckResult>>

	fun getUserInfo(): Observable<HttpResponse<UserBaseInfo>>
}
