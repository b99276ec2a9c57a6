package com.torletor.android.chat.mvp.model

import com.torletor.android.base.mvp.BaseModel

/**
 * Model for loading users' base info; UserInfoCache runs its server requests through it.
 */
class UserInfoModel : BaseModel()
