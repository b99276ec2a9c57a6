/*
 * Gson maps update details from snake_case JSON keys, and every parameter has a default, so Kotlin
 * also gives this class a no-arg constructor.
 */
package com.torletor.android.base.bean

import com.google.gson.annotations.SerializedName
import com.blankj.utilcode.util.GsonUtils

data class UpdateBean(
        @SerializedName("new") val new: Int = 0,
        @SerializedName("update_type") val updateType: Int = 0,
        @SerializedName("version_title") val versionTitle: String = "",
        @SerializedName("version_desc") val versionDesc: String = "",
        @SerializedName("package_name") val packageName: String = "",
        @SerializedName("download_url") val downloadUrl: String = "",
        @SerializedName("version_new") val versionNew: String = "",
) {
    /**
     * Prints the Gson JSON form, so output shows the serialized snake_case names.
     */
    override fun toString(): String = GsonUtils.toJson(this)
}
