package com.torletor.android.home.bean

import j.m.c.b0.b

data class MainQuickResult(
    @b("bellarix_right")
    val right: Int
)
