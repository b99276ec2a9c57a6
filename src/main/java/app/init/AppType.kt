/*
 * Holds two integer client-type constants and two ID values, each produced by StringUtils.decode.
 */
package app.init

import app.StringUtils

/**
 * 应用类型及其 Bugly appId
 */
object AppType {
    const val MEDICINE_CLIENT_TYPE = 1
    const val HOME_PATIENT_CLIENT_TYPE = 2
    val BUG_MED_ID = StringUtils.decode("")
    val BUG_CBT_ID = StringUtils.decode("")
}
