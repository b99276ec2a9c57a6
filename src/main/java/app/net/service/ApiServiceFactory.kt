/*
 * Builds a Retrofit client at construction and creates the typed API service that the subclass
 * names. The base URL is chosen from whether MmkvStore reports a key and from the platform, and an
 * empty choice throws. Requests pass first through common query parameters, then signature
 * headers, then logging. The connection uses system certificate trust plus the host-prefix check.
 */
package app.net.service

import app.StringUtils
import app.net.interceptor.CommonParamsInterceptor
import app.net.interceptor.SignatureInterceptor
import app.storage.secure.MmkvStore
import app.util.AppInfo
import com.google.gson.Gson
import com.torletor.android.base.BaseApplication
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

abstract class ApiServiceFactory<T> {

    var baseUrl = ""
    var retrofit: Retrofit? = null
    var service: T

    init {
        // The logged-in service URL wins when MmkvStore.hasKey is true. Otherwise Google builds
        // use API_HOST_GOOGLE, and every other platform, Huawei included, uses API_HOST_DEFAULT.
        baseUrl = if (MmkvStore.hasKey()) {
            AppInfo.SERVICE_URL_LOGGED_IN
        } else {
            when (BaseApplication.platform) {
                AppInfo.GOOGLE -> AppInfo.API_HOST_GOOGLE
                AppInfo.HUAWEI -> AppInfo.API_HOST_DEFAULT
                else -> AppInfo.API_HOST_DEFAULT
            }
        }
        // Construction fails with a RuntimeException when the chosen constant is empty, before any
        // client is built.
        if (baseUrl.isEmpty()) {
            throw RuntimeException(StringUtils.decode(""))
        }
        if (retrofit == null) {
            // retrofit is an instance field that starts null, so this branch runs in each new
            // instance. Locking on the class object makes instances that are built at the same
            // time construct their clients one after another.
            synchronized(ApiServiceFactory::class.java) {
                if (retrofit == null) {
                    retrofit = Retrofit.Builder()
                        // base url
                        .baseUrl(baseUrl)
                        // okhttp
                        .client(createOkHttpClient())
                        // gson
                        .addConverterFactory(
                            GsonConverterFactory.create(
                                Gson()
                            )
                        )
                        // call adapter
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        // build
                        .build()
                }
            }
        }
        // getServiceClass is an abstract call made from init, so an override must not read the
        // subclass's own properties, which are not yet initialized here.
        service = retrofit!!.create(getServiceClass())
    }

    abstract fun getServiceClass(): Class<T>

    /**
     * Returns this same factory object, not a new one.
     */
    val instance: ApiServiceFactory<T> get() = this

    val api: T get() = service

    /**
     * This is open so a subclass can supply its own client. The default retries failed connections
     * and gives connect, read and write 8 seconds each.
     */
    open fun createOkHttpClient(): OkHttpClient {
        val oh = OkHttpClient()
        return oh.newBuilder()
            // cache
            .cache(run {
                // The disk cache holds 50 × 1024 × 1024 = 52,428,800 bytes, kept in the app's
                // cache directory.
                Cache(
                    File(
                        BaseApplication.instance.cacheDir,
                        StringUtils.decode("")
                    ), 50 * 1024 * 1024L
                )
            })
            // proxy
            .apply {
                // Until BaseApplication reports initialized, system proxy settings are bypassed.
                // After that, OkHttp's default proxy selection applies.
                if (!BaseApplication.initialized) {
                    proxy(java.net.Proxy.NO_PROXY)
                }
            }
            // ssl
            .apply {
                lateinit var trust: X509TrustManager
                // The protocol name is hidden; the platform's default context trusts the same
                // system certificates as SystemTrustManager.
                SSLContext.getDefault().apply {
                    // trust is assigned inside apply before also reads it, so these two blocks
                    // must stay in this order or lateinit access throws.
                    trust = SystemTrustManager()
                }.also { sc ->
                    sslSocketFactory(sc.socketFactory, trust)
                }
            }
            // params and signature interceptor
            .addInterceptor(CommonParamsInterceptor())
            .addInterceptor(SignatureInterceptor())
            // log level, added last so it sees the params and headers added above
            .addInterceptor(run {
                HttpLoggingInterceptor().apply {
                    // BODY logs full request and response bodies, including the added headers. It
                    // is used only once BaseApplication reports initialized.
                    level = if (BaseApplication.initialized) {
                        Level.BODY
                    } else {
                        Level.NONE
                    }
                }
            })
            // host name verify
            .hostnameVerifier(AllowedHostVerifier)
            // timeout
            .retryOnConnectionFailure(true)
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(8, TimeUnit.SECONDS)
            .writeTimeout(8, TimeUnit.SECONDS)
            .build()
    }
}
