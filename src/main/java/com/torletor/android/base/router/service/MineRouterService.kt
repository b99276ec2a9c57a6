package com.torletor.android.base.router.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.torletor.android.base.router.bean.FeedbackInfo

interface MineRouterService : IProvider {

    fun openMine(context: Context)

    fun openProfile(context: Context)

    fun openAccount(context: Context)

    fun openFollow(context: Context)

    fun openFans(context: Context)

    fun openVip(context: Context)

    fun openWallet(context: Context)

    fun openCharge(context: Context)

    fun openSettings(context: Context)

    fun submitFeedback(context: Context, feedbackInfo: FeedbackInfo)

    fun getHomeFragment(): Fragment

    fun clearMineCache()

    fun initUpdate()

}
