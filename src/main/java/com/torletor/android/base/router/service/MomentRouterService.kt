package com.torletor.android.base.router.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface MomentRouterService : IProvider {

    fun openMoment(context: Context)

    fun openMomentTab(context: Context, tab: Int)

    fun openMomentDetail(context: Context, momentId: Int)

    fun publishMoment(context: Context)

    fun shareMoment(context: Context, momentId: String, content: String)

    fun getHomeFragment(): Fragment

    fun momentDetail(context: Context, momentId: String): Fragment
}
