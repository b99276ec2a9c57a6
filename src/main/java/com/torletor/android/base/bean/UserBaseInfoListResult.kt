package com.torletor.android.base.bean

// 用户基本信息列表result
data class UserBaseInfoListResult(val users: List<UserBaseInfo>)
