package com.torletor.android.base.router.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface LoginRouterService : IProvider {

    fun openLogin(context: Context, forced: Boolean)

    fun logout(context: Context)

    fun login(context: Context, callback: (Boolean) -> Unit)
}
