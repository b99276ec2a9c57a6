/*
 * Launch screen that either shows an agreement dialog or loads the remote app config. The choice
 * rests on the same stored key that SocialApplication checks. The config request maps non-zero
 * response codes to errors and stores each returned entry as a default. It then calls goNext on
 * success and on failure alike, so startup continues either way. goNext finishes directly when a
 * stored default value is non-blank; otherwise it hands off to the login service's pre-login. The
 * request's Disposable is kept so onDestroy can cancel it.
 */
package com.torletor.android.client.view

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.torletor.android.base.bean.AppConfigListBean
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.router.service.LoginRouterService
import com.torletor.android.client.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import app.StringUtils
import app.network.api.AppApi
import app.network.api.AppApiService
import app.rx.transform.SchedulerTransformer
import app.storage.secure.MmkvStore as KeyValueStore
import app.storage.secure.LoginToggleHandler
import app.agreement.AgreementDialog
import app.ui.gallery.PlainLinearBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.splash.SplashCallback
import app.splash.SplashLoginHandler
import app.text.log.TextLogUtils
import java.util.Objects

class SplashActivity : AppCompatActivity() {

    /**
     * Holds the config subscription so onDestroy can cancel it.
     */
    var disposable: Disposable? = null

    /**
     * Inflated on first access, which happens in setContentView; the root is cast to LinearLayout
     * to build the binding.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        Objects.requireNonNull(view, "")
        PlainLinearBinding(view as LinearLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val store = KeyValueStore.getInstance()
        val key = StringUtils.decode("")
        val hasKey = store.contains(key)

        // With the key absent, the dialog is shown and SplashCallback receives its outcome; no
        // config is loaded here.
        if (!hasKey) {
            val dialog = AgreementDialog(this)
            dialog.listener = SplashCallback(this)
            dialog.show()
        } else {
            loadAppConfig()
        }
    }

    fun loadAppConfig() {
        val api = AppApiService.instance.api as AppApi
        val observable = api.getAppConfig()
        // ResponseMapper runs after scheduling, so the success lambda only ever sees responses
        // with code 0; any other code arrives in the error lambda as an ApiException.
        disposable = observable
            .compose(SchedulerTransformer())
            .flatMap(ResponseMapper, false, Int.MAX_VALUE)
            .subscribe(
                { any ->
                    val resp = any as HttpResponse<*>
                    // Null data or a null list skips saving but still proceeds to goNext.
                    val data = resp.data as AppConfigListBean?
                    if (data != null) {
                        val list = data.list
                        if (list != null) {
                            for (item in list) {
                                val store = KeyValueStore.getInstance()
                                store.saveDefault(item.key, item.value)
                            }
                        }
                    }
                    goNext(this)
                },
                { t ->
                    goNext(this)
                    t.printStackTrace()
                }
            )
    }

    /**
     * Disposing stops a late response from calling goNext on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        val d = disposable
        if (d != null && !d.isDisposed) {
            d.dispose()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * For example, code 0 passes the response through unchanged, while code 401 becomes
         * ApiException(401, message).
         */
        private object ResponseMapper : Function<Any, Observable<Any>> {
            override fun apply(response: Any): Observable<Any> {
                val r = response as HttpResponse<*>
                return if (r.code == DEFAULT_STATE) {
                    Observable.just(response)
                } else {
                    Observable.error(ApiException(r.code, r.message))
                }
            }
        }

        fun goNext(splash: SplashActivity) {
            val handler = SplashLoginHandler(splash)
            val defaultVal = KeyValueStore.readDefaultValue()
            // A non-blank stored default reports true to the handler and skips the login service
            // entirely.
            if (!defaultVal.isBlank()) {
                handler.invoke(true)
                return
            }

            val path = StringUtils.decode("")
            val svc = ARouter.getInstance().navigation(LoginRouterService::class.java)
            // If no LoginRouterService is registered with ARouter, nothing further happens.
            if (svc != null) {
                svc.initSdk(splash)
                // LoginToggleHandler wraps the same handler, so the pre-login result reaches it
                // too.
                svc.preLogin(splash, LoginToggleHandler(splash, handler))
            }
        }
    }
}
