package user.login.contract

import app.mvp.Presenter

/**
 * Declares the login presenter for LoginView: mobile and OAuth sign-up, account check, SMS and
 * captcha requests, phone binding, loading the current user and clearing the cache. Each operation
 * returns nothing and reports its outcome through the callback passed in.
 */
interface LoginPresenterContract : Presenter<LoginView> {
	fun signUpByMobile(
		mobile: String,
		password: String,
		vcode: String,
		oauthToken: String,
		appname: String,
		callback: (Boolean) -> Unit
	)

	fun loginOauth(
		authCode: String,
		vcode: String,
		oauthToken: String,
		appname: String,
		callback: (Boolean) -> Unit
	)

	fun checkAccountExists(mobile: String, callback: (Boolean) -> Unit)
	fun sendSmsCode(mobile: String, callback: (Boolean) -> Unit)
	fun fetchCaptcha(randStr: String, callback: (String) -> Unit)
	/**
	 * The result comes back as two flags and a string, all passed to the callback together.
	 */
	fun bindPhone(ticket: String, callback: (Boolean, Boolean, String) -> Unit)
	fun fetchCurrentUser(callback: (Boolean) -> Unit)
	fun clearCache()
}
