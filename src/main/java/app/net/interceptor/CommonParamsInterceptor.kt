/*
 * Rewrites each outgoing request's URL to add shared query parameters, then hands the new request
 * down the OkHttp chain. The app key and version name are added on every call, the token only when
 * it is not blank, and a device identifier only when one is available. The device identifier is
 * looked up once and kept in the companion's deviceId field, which all instances and threads
 * share. Later requests reuse it, and the lookup runs again only while the field is null or blank.
 */
package app.net.interceptor

import android.os.Looper
import app.StringUtils
import app.init.state.AppContext
import cn.shuzilm.core.DUHelper
import com.torletor.android.base.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 *  @ClassName CommonParamsInterceptor
 *  @Description 公共参数拦截器
 */

class CommonParamsInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // The request is rebuilt because OkHttp requests are immutable. Existing query parameters
        // stay, and addQueryParameter appends, so a name already in the URL ends up there twice.
        val modifiedRequest = chain.request()
            .run {
                newBuilder()
                    .url(url.newBuilder().apply {
                        // app key
                        addQueryParameter(
                            StringUtils.decode(""),
                            BaseApplication.appKey
                        )

                        // version
                        addQueryParameter(
                            StringUtils.decode(""),
                            BaseApplication.versionName
                        )

                        // token
                        if (!BaseApplication.token.isBlank()) {
                            // Only non-blank tokens are sent, so requests made without a token
                            // carry no token parameter at all.
                            addQueryParameter(
                                StringUtils.decode(""),
                                BaseApplication.token
                            )
                        }

                        // device id
                        if (deviceId.isNullOrBlank()) {
                            // The lookup runs on whichever thread is executing the request. A null
                            // application or any exception gives null, and orEmpty turns that into
                            // an empty string, so a failed lookup is tried again on the next
                            // request.
                            deviceId = AppContext.application
                                ?.run {
                                    try {
                                        // make sure this thread has a Looper before calling the SDK
                                        if (Looper.myLooper() == null) {
                                            // Looper.prepare throws if the thread already has a
                                            // Looper, which is why it is guarded. The Looper it
                                            // creates stays attached to this worker thread.
                                            Looper.prepare()
                                        }
                                        if (Looper.myLooper() != null) {
                                            DUHelper.w(
                                                this,
                                                AppContext.productCode,
                                                ""
                                            )
                                        } else {
                                            null
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Any exception from the SDK call is printed and
                                        // swallowed, so the request still goes out without a
                                        // device parameter.
                                        null
                                    }
                                }
                                .orEmpty()
                        }
                        // This is checked again because the lookup above can still leave an empty
                        // string.
                        if (!deviceId.isNullOrBlank()) {
                            addQueryParameter(
                                StringUtils.decode(""),
                                deviceId
                            )
                        }
                    }
                        .build())

            }
            .run {
                chain.proceed(
                    this.build()
                )
            }

        return modifiedRequest
    }

    /**
     * deviceId lives in the companion, so one cached value serves every interceptor instance for
     * the life of the process. It is a plain var with no locking, so first requests that run at
     * the same time may each do the lookup.
     */
    companion object {
        @JvmField
        var deviceId: String? = ""
    }
}
