/*
 * Gson model of one config entry, mapping config_name to key and config_value to value.
 */
package com.torletor.android.base.bean

import com.google.gson.annotations.SerializedName

data class AppConfigBean(val id:Int, @SerializedName("config_name") val key:String, @SerializedName("config_value") val value : String) {
}
