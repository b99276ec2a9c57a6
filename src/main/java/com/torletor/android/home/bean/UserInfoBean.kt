package com.torletor.android.home.bean

data class UserInfoBean(
    val id: Int
)
