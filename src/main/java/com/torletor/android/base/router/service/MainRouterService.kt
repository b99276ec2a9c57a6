package com.torletor.android.base.router.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface MainRouterService : IProvider {

    fun openMainActivity(context: Context)

    fun openUserInfo(context: Context, userid: String)

    fun openMainTab(context: Context, tab: String)

    fun getHomeFragment(): Fragment
}
