/*
 * Runs the login screen's network steps through the LoginRepository that createModel supplies,
 * subscribing RxJava consumers to each call's result. Success consumers cast the result to
 * HttpResponse and read its data. Where a token comes back they store it in MmkvStore and
 * BaseApplication before reporting to the caller's block. Error consumers show an ApiException
 * message as a toast and print the stack trace. Several calls show the view's loading state and
 * clear it in their consumers. One path builds a WeChat SendAuth request directly through the
 * WeChat SDK.
 */
package com.torletor.android.login.presenter

import android.content.pm.PackageManager

import app.mvp.Refreshable
import app.storage.secure.AesCipher
import app.storage.secure.MmkvStore
import app.storage.secure.Toaster
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.ImageCheckResult
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.login.bean.LoginOauthResult
import com.torletor.android.login.bean.LoginResult
import com.torletor.android.login.model.LoginModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import user.login.contract.LoginPresenterContract
import user.login.contract.LoginRepository
import user.login.contract.LoginView

import java.util.Locale

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * Each repository call is reached through a safe cast of model, so a model that is not a
 * LoginRepository makes the call a silent no-op.
 */
class LoginPresenter : BasePresenter<Refreshable, LoginView>(), LoginPresenterContract {
    /**
     * Passes needBind, needInfo and the oauth token to block, in that order. If data is not a
     * LoginOauthResult, block is never called.
     */
    class OauthLoginHandler(private val block: (Boolean, Boolean, String) -> Unit) :
        Consumer<Any> {
        override fun accept(t: Any) {
            val resp = t as HttpResponse<*>
            val result = resp.data as? LoginOauthResult
            if (result != null) {
                // The token becomes the active session only when no binding is needed. When
                // needBind is true it is still handed to block, so the caller can carry it into
                // the binding step.
                if (!result.needBind) {
                    MmkvStore.saveDefault(result.oauthtoken)
                    BaseApplication.setToken(result.oauthtoken)
                }
                block(result.needBind, result.needInfo, result.oauthtoken)
            }
        }
    }

    override fun bindPhone(
        code: String,
        block: (Boolean, Boolean, String) -> Unit
    ) {
        (view as? LoginView)?.setLoading(true)
        // Sends the provider name "WECHAT" with the authorization code the caller got back.
        val api = (model as? LoginRepository)?.authCodeOauth("WECHAT",code)
        api?.subscribe(
            OauthLoginHandler(block = block),
            Consumer<Any> { error ->
                val t = error as Throwable
                // Other throwables, such as network errors, produce no toast, only the stack
                // trace.
                if (t is ApiException) {
                    Toaster.showToast(t.message)
                }
                t.printStackTrace()
                (view as? LoginView)?.dismissLoading()
            },
            Functions.EMPTY_ACTION
        )
    }

    /**
     * Saves accesstoken before calling block with needNextInfo, so the token is in place by the
     * time the caller moves on to the next screen.
     */
    class CodeLoginSuccessHandler(private val block: (Boolean) -> Unit) :
        Consumer<Any> {
        override fun accept(t: Any) {
            val resp = t as HttpResponse<*>
            val loginResult = resp.data as? LoginResult
            if (loginResult != null) {
                MmkvStore.saveDefault(loginResult.accesstoken)
                BaseApplication.setToken(loginResult.accesstoken)
                block(loginResult.needNextInfo)
            }
        }
    }


    /**
     * A shared stateless object, so failures on this path never reach the caller's block.
     */
    object CodeLoginErrorHandler : Consumer<Any> {
        override fun accept(t: Any) {
            val e = t as Throwable
            if (e is ApiException) {
                Toaster.showToast(e.message)
            }
            e.printStackTrace()
        }
    }

    override fun loginOauth(
        mobile: String,
        code: String,
        oauth: String,
        appname: String,
        block: (Boolean) -> Unit
    ) {
        var mobile = mobile
        // The phone number is AES-encrypted with AesCipher before it goes to the repository; the
        // parameter is shadowed so only the ciphertext is sent.
        mobile = AesCipher.encrypt(mobile)
        val api = (model as? LoginRepository)?.signUpByMobile(
            mobile,
            code,
            oauth,
            appname
        )
        api?.subscribe(
            CodeLoginSuccessHandler(block = block),
            CodeLoginErrorHandler, Functions.EMPTY_ACTION
        )
    }

    /**
     * Reports true for any successful emission, whatever the response body holds.
     */
    class MobileCheckSuccessHandler(private val block: (Boolean) -> Unit) :
        Consumer<Any> {
        override fun accept(t: Any) {
            val resp = t as HttpResponse<*>
            block(true)
        }
    }

    /**
     * Reports false after the toast, so the caller hears of both outcomes from the SMS request.
     */
    class MobileCheckErrorHandler(private val block: (Boolean) -> Unit) :
        Consumer<Any> {
        override fun accept(t: Any) {
            val e = t as Throwable
            if (e is ApiException) {
                Toaster.showToast(e.message)
            }
            block(false)
            e.printStackTrace()
        }
    }

    /**
     * Same token handling as the code-login path, but used for the quick sign-up by token.
     */
    class TokenLoginSuccessHandler(private val block: (Boolean) -> Unit) :
        Consumer<Any> {
        override fun accept(t: Any) {
            val resp = t as HttpResponse<*>
            val result = resp.data as? LoginResult
            if (result != null) {
                MmkvStore.saveDefault(result.accesstoken)
                BaseApplication.setToken(result.accesstoken)
                block(result.needNextInfo)
            }
        }
    }

    object TokenLoginErrorHandler : Consumer<Any> {
        override fun accept(t: Any) {
            val e = t as Throwable
            if (e is ApiException) {
                Toaster.showToast(e.message)
            }
            e.printStackTrace()
        }
    }

    /**
     * Calls signUpQuick with the token. Success stores the returned access token, and block
     * receives needNextInfo.
     */
    override fun checkAccountExists(token:String,block: (Boolean) -> Unit) {
        val api = (model as? LoginRepository)?.signUpQuick(token)
        api?.subscribe(
            TokenLoginSuccessHandler(block = block),
            TokenLoginErrorHandler, Functions.EMPTY_ACTION
        )
    }

    override fun signUpByMobile(
        username: String,
        gender: String,
        birthday: String,
        avatar: String,
        invite: String,
        block: (Boolean) -> Unit
    ) {
        (view as? LoginView)?.setLoading(true)
        // Calls registerAccount with the profile fields. Any successful emission counts as
        // success, and its data is not examined.
        val api = (model as? LoginRepository)?.registerAccount(username,gender,birthday,avatar,invite)
        api?.subscribe(
            Consumer<Any> {
                val resp = it as HttpResponse<*>
                (view as? LoginView)?.dismissLoading()
                block(true)
            },
            Consumer<Any> {
                (view as? LoginView)?.dismissLoading()
                val t = it as Throwable
                if (t is ApiException) {
                    Toaster.showToast(t.message)
                }
                t.printStackTrace()
                // Calls block(false) after dismissing loading and toasting, so the caller always
                // gets a result.
                block(false)
            }, Functions.EMPTY_ACTION
        )
    }

    override fun fetchCaptcha(path: String, block: (String) -> Unit) {
        (view as? LoginView)?.setLoading(true)
        val api = (model as? LoginRepository)?.checkImageCode(path)
        api?.subscribe(
            Consumer<Any> {
                val resp = it as HttpResponse<*>
                (view as? LoginView)?.dismissLoading()
                // block receives the image field of ImageCheckResult. If data has another type,
                // loading is dismissed but block is never called.
                val result = resp.data as? ImageCheckResult
                if (result != null) {
                    block(result.image)
                }
            },
            Consumer<Any> {
                (view as? LoginView)?.dismissLoading()
                val t = it as Throwable
                if (t is ApiException) {
                    Toaster.showToast(t.message)
                }
                t.printStackTrace()
            }, Functions.EMPTY_ACTION
        )
    }

    override fun sendSmsCode(mobile: String, block: (Boolean) -> Unit) {
        var mobile = mobile
        // The number is encrypted first, and the ciphertext is then lowercased with the default
        // locale before it is sent.
        mobile = AesCipher.encrypt(mobile)
        val api = (model as? LoginRepository)?.sendSmsCode(mobile.lowercase(Locale.getDefault()))
        api?.subscribe(
            MobileCheckSuccessHandler(block = block),
            MobileCheckErrorHandler(block = block), Functions.EMPTY_ACTION
        )
    }

    /**
     * Needs both a LoginView and a non-null context from getContext2, otherwise nothing happens.
     * It builds the WeChat API with BaseApplication.imHost as the app id and sends an
     * authorization request.
     */
    override fun clearCache() {
        (view as? LoginView)?.also { iView ->
            iView.getContext2()?.also { context ->
                val api =
                    WXAPIFactory.createWXAPI(context, BaseApplication.imHost, false)
                api.registerApp(BaseApplication.imHost)
                val req = SendAuth.Req()
                // Requests the user-info scope in the WeChat authorization.
                req.scope = "snsapi_userinfo"
                // the auth request's state carries this app's package name
                req.state = try {
                    val manager = context.packageManager
                    val info = manager.getPackageInfo(context.packageName, 0)
                    val label = info.applicationInfo?.labelRes
                    info.packageName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    // If the package lookup fails, the request goes out with a null state.
                    null
                }
                api.sendReq(req)
            }
        }
    }

    override fun fetchCurrentUser(block: (Boolean) -> Unit) {
        (view as? LoginView)?.setLoading(true)
        val api = (model as? LoginRepository)?.getUserInfo()
        api?.subscribe(
            Consumer<Any> {
                val resp = it as HttpResponse<*>
                (view as? LoginView)?.dismissLoading()
                val result = resp.data as? UserBaseInfo
               if (result !=null)
               {
                   // Success keeps the user in BaseApplication.userInfo and writes its toString
                   // form to MmkvStore's backup slot, then calls block(true). If data is not a
                   // UserBaseInfo, block(false) is called instead.
                   BaseApplication.userInfo = result
                   MmkvStore.saveDefaultBackup(result.toString())
                   block(true)
               }else
               {
                   block(false)
               }
            },
            Consumer<Any> {
                (view as? LoginView)?.dismissLoading()
                val t = it as Throwable
                if (t is ApiException) {
                    Toaster.showToast(t.message)
                }
                t.printStackTrace()
                block(false)
            }, Functions.EMPTY_ACTION
        )
    }

    /**
     * Supplies the model that every request method above casts to LoginRepository.
     */
    override fun createModel(): Refreshable {
        return LoginModel()
    }

}
