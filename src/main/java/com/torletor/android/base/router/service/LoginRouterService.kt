/*
 * Declares the ARouter provider for login: opening the login screen with a quick flag, SDK
 * initialisation, and a pre-login step whose result goes to a Boolean callback.
 */
package com.torletor.android.base.router.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface LoginRouterService : IProvider {

    fun openLogin(context: Context, quick: Boolean)

    fun initSdk(context: Context)

    fun preLogin(context: Context, block: (Boolean) -> Unit)
}
