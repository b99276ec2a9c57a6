/*
 * Keeps process-wide settings in companion fields that the rest of the app reads directly.
 * onCreate publishes the application as instance, initializes MMKV, then fills versionName, token,
 * deviceInfo and the host addresses, in that order. The token and device-info steps read
 * MMKV-backed stores, so they must stay after MMKV.initialize. The host fields are chosen from
 * platformType once, so changing platformType after onCreate does not update them. A process
 * lifecycle observer is registered last to log foreground and background switches.
 */
package com.torletor.android.base

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.StringUtils
import app.storage.secure.MmkvStore
import app.util.AppInfo
import com.torletor.android.base.bean.UserBaseInfo
import com.tencent.mmkv.MMKV
import app.log.Logger

/**
 * Base Application 应用类——用于存方需要全局管理的变量，例如全局Context等
 */
open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    // ==================================== 生命周期 ====================================

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so that getInstance and getAppContext work for code called from
        // the initializers below; reading instance before this line throws
        // UninitializedPropertyAccessException.
        instance = this

        // 初始化SP存储
        MMKV.initialize(this)

        // 读取应用程序版本号
        versionName = try {
            // A null versionName from the package manager becomes ""; if the lookup throws
            // NameNotFoundException, the fallback value in the catch branch is used instead.
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            StringUtils.unscramble("")
        }

        // These helpers write the companion fields and all depend on MMKV.initialize having
        // already run above.
        initializeToken()
        initializeDeviceInfo()
        initializeHostUrls()

        // 监听应用切换前台和后台
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP when
            // the last one stops, so these fire once per app-level switch rather than once per
            // activity.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            private fun onAppForeground() {
                Logger.info(StringUtils.unscramble(""))
                instance?.let {
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            private fun onAppBackground() {
                Logger.info(StringUtils.unscramble(""))
                instance?.let {
                }
            }
        })
    }

    companion object {

        /**
         * 公用实例
         */
        lateinit var instance: BaseApplication

        @JvmName("requireInstance")
        fun getInstance(): BaseApplication = instance

        /**
         * Returns the application itself as a Context; like getInstance, it throws if called
         * before onCreate has set instance.
         */
        fun getAppContext(): Context = instance

        /** 应用类型 */
        @JvmField
        var appType = 0

        /** 发布渠道 */
        @JvmField
        var platform = ""

        @JvmField
        var initialized = false

        /**
         * 移动服务端平台类型
         */
        @JvmField
        var platformType = AppInfo.PLATFORM_ANDROID

        /**
         * App Key
         */
        @JvmField
        var appKey = StringUtils.unscramble("")

        /**
         * 应用程序版本信息
         */
        @JvmField
        var versionName = StringUtils.unscramble("")

        @JvmField
        var token = ""

        /**
         * 全局静态方法setToken
         */
        fun setToken(token: String) {
            // The qualified name is needed because the parameter named token shadows the companion
            // property.
            BaseApplication.token = token
        }

        /**
         * 终端设备信息
         */
        @JvmField
        var deviceInfo = ""

        /**
         * API服务器地址
         */
        @JvmField
        var apiHost = ""

        /**
         * H5服务器地址
         */
        @JvmField
        var h5Host = ""

        /**
         * IM服务器地址
         */
        @JvmField
        var imHost = ""

        /** 默认服务器地址 */
        @JvmField
        var serviceUrl = ""

        /** 自定义日志服务器地址 */
        @JvmField
        var logUrl = ""

        /**
         * 用户信息
         */
        @JvmField
        var userInfo: UserBaseInfo? = null
    }

    /**
     * 初始化令牌
     */
    private fun initializeToken() {
        // 读取TOKEN
        token = MmkvStore.readDefaultValue()
    }

    /**
     * 初始化Device Info终端设备信息
     */
    private fun initializeDeviceInfo() {
        // 初始化Device Info
        val os: String = platformType.let {
            // Any platformType other than the Android and iOS constants falls through to the else
            // label.
            when {
                platformType == AppInfo.PLATFORM_ANDROID -> {
                    StringUtils.unscramble("")
                }
                platformType == AppInfo.PLATFORM_IOS -> {
                    StringUtils.unscramble("")
                }
                else -> {
                    StringUtils.unscramble("")
                }
            }
        }

        // 拼接系统和设备信息并保存
        fun getOtherDeviceInfo(): String {
            // Builds the device description from a system property, the OS release, the model, and
            // the build ID, then caches it in userStore so later launches take the saved branch
            // below.
            val deviceInfoStrBuilder = StringBuilder(64)
            deviceInfoStrBuilder.append(StringUtils.unscramble(""))
                .append(System.getProperty(StringUtils.unscramble("")))
                .append(StringUtils.unscramble(""))
            var buildString = Build.VERSION.RELEASE
            // An empty RELEASE is replaced by a fixed fallback, so the description always has a
            // version segment.
            buildString = if (TextUtils.isEmpty(buildString)) {
                StringUtils.unscramble("")
            } else {
                buildString
            }
            deviceInfoStrBuilder.append(buildString)
            // Build.MODEL is appended only when CODENAME equals the fixed value, and an empty
            // model is skipped.
            if (StringUtils.unscramble("") == Build.VERSION.CODENAME) {
                buildString = Build.MODEL
                if (!TextUtils.isEmpty(buildString)) {
                    deviceInfoStrBuilder.append(StringUtils.unscramble("")).append(buildString)
                }
            }
            buildString = Build.ID
            if (!TextUtils.isEmpty(buildString)) {
                deviceInfoStrBuilder.append(StringUtils.unscramble("")).append(buildString)
            }
            val deviceInfo = deviceInfoStrBuilder.append(StringUtils.unscramble("")).toString()
            MmkvStore.userStore.encode(StringUtils.unscramble(""), deviceInfo)
            return deviceInfo
        }

        // A stored value that is null, empty or whitespace-only counts as absent and triggers a
        // rebuild.
        val savedDeviceInfo = MmkvStore.userStore.decodeString(StringUtils.unscramble("")) ?: ""
        // Both branches start with os plus AppInfo.getVersionName plus a fixed piece; only the
        // trailing device part differs.
        deviceInfo = if (!savedDeviceInfo.isBlank()) {
            os + "" + AppInfo.getVersionName(this) + StringUtils.unscramble("") + savedDeviceInfo
        } else {
            try {
                // Get Other Device Info
                val otherDeviceInfo = getOtherDeviceInfo()
                os + "" + AppInfo.getVersionName(this) + StringUtils.unscramble("") + otherDeviceInfo
            } catch (t: Exception) {
                t.printStackTrace()
                // If building the description throws, deviceInfo keeps only the OS and version
                // prefix, and nothing is cached, so the next launch tries again.
                os + "" + AppInfo.getVersionName(this) + StringUtils.unscramble("")
            }
        }
    }

    /**
     * 初始化服务器地址
     */
    private fun initializeHostUrls() {
        // Each host field follows the same rule: the matching Android or iOS constant from AppInfo
        // for platformType, otherwise "", so an unknown platform leaves apiHost, h5Host, imHost
        // and logUrl blank.
        apiHost = platformType.let {
            if (platformType == AppInfo.PLATFORM_ANDROID) {
                AppInfo.API_HOST_ANDROID
            } else if (platformType == AppInfo.PLATFORM_IOS) {
                AppInfo.API_HOST_IOS
            } else {
                ""
            }
        }

        h5Host = platformType.let {
            if (platformType == AppInfo.PLATFORM_ANDROID) {
                AppInfo.H5_HOST_ANDROID
            } else if (platformType == AppInfo.PLATFORM_IOS) {
                AppInfo.H5_HOST_IOS
            } else {
                ""
            }
        }

        imHost = platformType.let {
            if (platformType == AppInfo.PLATFORM_ANDROID) {
                AppInfo.IM_HOST_ANDROID
            } else if (platformType == AppInfo.PLATFORM_IOS) {
                AppInfo.IM_HOST_IOS
            } else {
                ""
            }
        }

        // serviceUrl is the only address that ignores platformType; it picks the guest URL when
        // MmkvStore.hasKey reports false and the logged-in URL otherwise.
        serviceUrl =
            if (!MmkvStore.hasKey()) {
                AppInfo.SERVICE_URL_GUEST
            } else {
                AppInfo.SERVICE_URL_LOGGED_IN
            }

        logUrl = platformType.let {
            if (platformType == AppInfo.PLATFORM_ANDROID) {
                AppInfo.LOG_URL_ANDROID
            } else if (platformType == AppInfo.PLATFORM_IOS) {
                AppInfo.LOG_URL_IOS
            } else {
                ""
            }
        }
    }

}
