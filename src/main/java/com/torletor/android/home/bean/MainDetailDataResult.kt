/*
 * Holds the user list that MainDetailModel's mapper turns into MainUserInfo items.
 */
package com.torletor.android.home.bean

import com.torletor.android.base.bean.UserTotalInfo

data class MainDetailDataResult(
    val users: List<UserTotalInfo>
)
