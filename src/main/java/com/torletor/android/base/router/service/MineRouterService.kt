/*
 * Declares the ARouter provider for the Mine module: opening its profile and settings screens,
 * update checks and setup, charging, feedback, and the module's home fragment.
 */
package com.torletor.android.base.router.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.torletor.android.base.router.bean.FeedbackInfo

interface MineRouterService : IProvider {

    fun openUse(context: Context)

    fun openEdit(context: Context)

    fun openVoice(context: Context)

    fun openUsers(context: Context)

    fun openSettingMessage(context: Context)

    fun checkUpdate(context: Context)

    fun openCharge(context: Context)

    fun initFeedback(context: Context)

    /**
     * info is nullable, so callers may open feedback without any FeedbackInfo.
     */
    fun openFeedback(context: Context, info: FeedbackInfo?)

    fun getHomeFragment(): Fragment

    fun initUpdate()

}
