package com.torletor.android.base.bean

import j.m.c.b0.b

data class AppConfigBean(val id:Int, @b("config_name") val key:String, @b("config_value") val value : String) {
}
