/*
 * Adds a fixed set of headers to every request and signs it. The headers are a constant pair,
 * device info, the API host, a fresh random nonce, the current time in milliseconds, and a
 * signature over the h5 host, nonce and timestamp. The nonce and timestamp are created once per
 * request and passed to sign, so the signature always matches the two values sent beside it.
 */
package app.net.interceptor

import app.StringUtils
import com.torletor.android.base.BaseApplication
import com.blankj.utilcode.util.ConvertUtils
import okhttp3.Request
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
                    .addNamedHeader(StringUtils.decode(""), StringUtils.decode(""))
                    .addNamedHeader(
                        StringUtils.decode(""),
                        BaseApplication.deviceInfo
                    )
                    .addNamedHeader(StringUtils.decode(""), BaseApplication.apiHost)
                    .run {
                        // A new random UUID string is made per request, so the nonce header
                        // differs on every call.
                        val nonce = UUID.randomUUID().toString()
                        addNamedHeader(StringUtils.decode(""), nonce)
                        // This is wall-clock milliseconds since the epoch, written as decimal
                        // digits. It is read after the nonce, and both feed into sign below.
                        val stamp = (System.currentTimeMillis()).toString()
                        addNamedHeader(StringUtils.decode(""), stamp)

                        addNamedHeader(
                            StringUtils.decode(""),
                            sign(nonce, stamp)
                        )
                    }
                    .build()
            }.let {
                // The signed request continues down the chain to the logging interceptor and then
                // the network.
                chain.proceed(it)
            }
    }

    // The header names are hidden strings; HTTP has no header without a name, so those are left out.
    private fun Request.Builder.addNamedHeader(name: String, value: String): Request.Builder =
        if (name.isEmpty()) this else addHeader(name, value)

    /**
     * Joins h5Host, nonce and stamp with no separator, digests their UTF-8 bytes, hex-encodes the
     * digest and lowercases it. An n-byte digest gives 2n hex characters. The nonce is never
     * empty, so the string-empty and byte-empty branches are not reached from intercept.
     */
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
                                // getInstance throws NoSuchAlgorithmException for a name the
                                // platform does not provide. The catch turns that into a null
                                // digest, which is passed on to bytes2HexString.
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
                        ConvertUtils.bytes2HexString(this)
                    }
                }
            }.lowercase()
}
