package app.net.interceptor

import app.main.core.base.StringUtils
import com.torletor.android.base.BaseApplication
import j.h.a.a.z
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

class SignatureInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.request()
            .run {
                newBuilder()
                    .addHeader(StringUtils.decode(""), StringUtils.decode(""))
                    .addHeader(
                        StringUtils.decode(""),
                        BaseApplication.deviceInfo
                    )
                    .addHeader(StringUtils.decode(""), BaseApplication.apiHost)
                    .run {
                        val nonce = UUID.randomUUID().toString()
                        addHeader(StringUtils.decode(""), nonce)
                        val stamp = (System.currentTimeMillis()).toString()
                        addHeader(StringUtils.decode(""), stamp)

                        addHeader(
                            StringUtils.decode(""),
                            sign(nonce, stamp)
                        )
                    }
                    .build()
            }.let {
                chain.proceed(it)
            }
    }

    private fun sign(nonce: String, stamp: String) =
        (BaseApplication.h5Host + nonce + stamp)
            .run {
                if (isNullOrEmpty()) {
                    ""
                } else {
                    toByteArray().let { byteArr ->
                        if (byteArr.isEmpty()) {
                            null
                        } else {
                            try {
                                MessageDigest
                                    .getInstance("")
                                    .apply { update(byteArr) }
                                    .digest()
                            } catch (e: NoSuchAlgorithmException) {
                                e.printStackTrace()
                                null
                            }
                        }
                    }.run {
                        // to hex
                        z.a(this)
                    }
                }
            }.toLowerCase()
}
