/*
 * Holds an access token; Gson fills needNextInfo from need_complete_info.
 */
package com.torletor.android.login.bean

import com.google.gson.annotations.SerializedName

data class LoginResult(
    val accesstoken: String,
    @SerializedName("need_complete_info")
    val needNextInfo:Boolean)
