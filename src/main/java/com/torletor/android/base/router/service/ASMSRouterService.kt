package com.torletor.android.base.router.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ASMSRouterService : IProvider {

    fun openAsms(context: Context)

    fun verifyAsms(code: String)

    fun startAsmsLogin(context: Context)

    fun dispatchAsms(text: String)

    fun sendAsms(context: Context, phone: String, params: Map<String, String>)

}
