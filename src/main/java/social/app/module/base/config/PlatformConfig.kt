/*
 * Exposes AppInfo's Android platform value as a compile-time constant.
 */
package social.app.module.base.config

import app.util.AppInfo

/**
 * 移动端平台类型
 */
object PlatformConfig {
    const val PLATFORM_TYPE_ANDROID = AppInfo.PLATFORM_ANDROID
}
