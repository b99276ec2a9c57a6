/*
 * Carries a server reply: a token string plus two flags that Gson reads from need_bind_mobile and
 * need_complete_info.
 */
package com.torletor.android.login.bean

import com.google.gson.annotations.SerializedName

data class LoginOauthResult(val oauthtoken: String,
                            @SerializedName("need_bind_mobile")
                            val needBind :Boolean,
                            @SerializedName("need_complete_info")
                            val needInfo:Boolean)
