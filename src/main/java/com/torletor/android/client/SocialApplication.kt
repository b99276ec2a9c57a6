/*
 * Startup for the application process: it sets the platform type, then reads the channel data
 * embedded in the installed APK. A "pcode" extra from that data, if present, replaces appKey, and
 * only then is Umeng pre-initialized with appKey. The remaining SDKs start only when the key-value
 * store already holds a specific key, the same check SplashActivity makes. On Android P and later
 * it also gives each process its own WebView data directory suffix.
 */
package com.torletor.android.client

import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.meituan.android.walle.ChannelInfo
import com.meituan.android.walle.ChannelReader
import com.torletor.android.base.BaseApplication
import com.umeng.commonsdk.UMConfigure
import org.json.JSONException
import org.json.JSONObject
import app.StringUtils
import social.app.module.base.config.PlatformConfig
import app.storage.secure.MmkvStore as KeyValueStore
import app.init.AppInitializer
import java.io.File
import java.util.HashMap

class SocialApplication : BaseApplication() {

    override fun onCreate() {
        platformType = PlatformConfig.PLATFORM_TYPE_ANDROID
        super.onCreate()

        var channel: ChannelInfo? = null
        val ctx = applicationContext
        // Any failure while reading applicationInfo gives null, which skips channel reading
        // entirely.
        val sourceDir: String? = try {
            val ai = ctx.applicationInfo
            ai?.sourceDir
        } catch (t: Throwable) {
            null
        }

        // Read the channel info embedded in the installed APK
        if (!TextUtils.isEmpty(sourceDir)) {
            val file = File(sourceDir!!)
            // Each top-level JSON key becomes a String entry, and getString turns non-string
            // values into text; malformed JSON gives a null map, so channel stays null and appKey
            // keeps its default.
            val channelMap: HashMap<String, String>? = try {
                val json = ChannelReader.getRaw(file)
                if (json != null) {
                    val obj = JSONObject(json)
                    val keys = obj.keys()
                    val map = HashMap<String, String>()
                    while (keys.hasNext()) {
                        val key = keys.next().toString()
                        val value = obj.getString(key)
                        map[key] = value
                    }
                    map
                } else {
                    null
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            // The "channel" entry is split off as the main channel, and the rest become extras;
            // for example {"channel":"a","pcode":"k"} yields main "a" with extras {"pcode":"k"}.
            if (channelMap != null) {
                val main = channelMap["channel"]
                channelMap.remove("channel")
                channel = ChannelInfo(main, channelMap)
            }
        }

        // This must run before UMConfigure.preInit below, because preInit receives appKey.
        if (channel != null) {
            val cm = channel.extraInfo
            if (cm != null) {
                val v = cm["pcode"]
                if (v != null) {
                    appKey = v
                }
            }
        }

        initialized = false
        AppInitializer.application = this
        UMConfigure.preInit(this, logUrl, appKey)

        val store = KeyValueStore.getInstance()
        val key = StringUtils.decode("")
        // Full SDK initialization is deferred until this key exists; otherwise it is left to other
        // code.
        val has = store.contains(key)
        if (has) {
            AppInitializer.initSdks()
        }

        // Each process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val pid1 = ""
            val pid2 = getProcessName()
            val prefix = pid1 + pid2
            WebView.setDataDirectorySuffix(prefix)
        }
    }
}
