/*
 * Holds app-wide constants and lookups: the installed version name, numeric platform codes, a set
 * of decoded string values and server host getters. The decoded vals are computed once, when
 * AppInfo is first used. The host getters and dbKey are evaluated again on each access.
 */
package app.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.StringUtils

object AppInfo {

    fun getVersionName(context: Context): String {

        try {
            val packageInfo: PackageInfo = context.packageManager
                .getPackageInfo(context.packageName, 0)
            // A null versionName becomes an empty string; a NameNotFoundException falls through to
            // the decoded default below.
            return packageInfo.versionName ?: ""

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return StringUtils.decode("")
    }

    val CONST_K = StringUtils.decode("")
    val CONST_L = StringUtils.decode("")
    val CONST_M = StringUtils.decode("")
    val CONST_N = StringUtils.decode("")
    val CONST_O = StringUtils.decode("")
    val CONST_P = StringUtils.decode("")
    val CONST_Q = StringUtils.decode("")
    val CONST_R = StringUtils.decode("")
    val CONST_S = StringUtils.decode("")
    val CONST_T = StringUtils.decode("")
    val CONST_U = StringUtils.decode("")
    val CONST_V = StringUtils.decode("")
    val CONST_W = StringUtils.decode("")
    val CONST_X = StringUtils.decode("")
    const val CODE_A = 1
    const val CODE_B = 2
    val CONST_C = StringUtils.decode("")
    val CONST_D = StringUtils.decode("")
    val CONST_E = StringUtils.decode("")
    val CONST_F = StringUtils.decode("")
    val CONST_G = StringUtils.decode("")
    val CONST_H = StringUtils.decode("")
    val CONST_I = StringUtils.decode("")
    val CONST_J = StringUtils.decode("")
    val CONST_Y = StringUtils.decode("")

    /**
     * Through CODE_A and CODE_B, PLATFORM_ANDROID is 1 and PLATFORM_IOS is 2, so defaultPlatform
     * is 1 and pushPlatform is 2.
     */
    const val PLATFORM_ANDROID = CODE_A
    val PRIMARY_FEEDBACK_KEY = StringUtils.decode("")
    val PRIMARY_FEEDBACK_SECRET = StringUtils.decode("")
    val SECONDARY_FEEDBACK_KEY = StringUtils.decode("")
    val SECONDARY_FEEDBACK_SECRET = StringUtils.decode("")
    const val PLATFORM_IOS = CODE_B
    /** Push platforms: the default build has no vendor push, the push build has Mi and Oppo keys (hidden). */
    const val defaultPlatform = PLATFORM_ANDROID
    const val pushPlatform = PLATFORM_IOS
    val miAppId = StringUtils.decode("")
    val miAppKey = StringUtils.decode("")
    val oppoAppKey = StringUtils.decode("")
    val oppoAppSecret = StringUtils.decode("")
    const val GOOGLE = "google"
    const val HUAWEI = "huawei"

    /** The API server's address comes from the setting api.host (the replacement server here). */
    val API_HOST_DEFAULT: String get() = System.getProperty("api.host", "")
    /**
     * API_HOST_DEFAULT reads the system property api.host on every access and returns an empty
     * string when it is unset. These five getters all return that same value, so a
     * System.setProperty change is seen by every one of them at its next read.
     */
    val API_HOST_ANDROID: String get() = API_HOST_DEFAULT
    val API_HOST_IOS: String get() = API_HOST_DEFAULT
    val API_HOST_GOOGLE: String get() = API_HOST_DEFAULT
    val SERVICE_URL_GUEST: String get() = API_HOST_DEFAULT
    val SERVICE_URL_LOGGED_IN: String get() = API_HOST_DEFAULT
    val H5_HOST_ANDROID = StringUtils.decode("")
    val H5_HOST_IOS = StringUtils.decode("")
    val IM_HOST_ANDROID = StringUtils.decode("")
    val IM_HOST_IOS = StringUtils.decode("")
    val LOG_URL_ANDROID = StringUtils.decode("")
    val LOG_URL_IOS = StringUtils.decode("")

    /**
     * Decodes on each call rather than caching the result.
     */
    fun dbKey(): String = StringUtils.decode("")
}
