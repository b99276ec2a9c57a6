package com.torletor.android.login.bean

import j.m.c.b0.b

data class LoginResult(
    val accesstoken: String,
    @b("need_complete_info")
    val needNextInfo:Boolean)
