package com.torletor.android.login.bean

import j.m.c.b0.b

data class LoginOauthResult(val oauthtoken: String,
                            @b("need_bind_mobile")
                            val needBind :Boolean,
                            @b("need_complete_info")
                            val needInfo:Boolean)
