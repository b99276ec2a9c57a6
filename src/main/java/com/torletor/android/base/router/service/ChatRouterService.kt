package com.torletor.android.base.router.service

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.router.bean.SingleCallInfo

interface ChatRouterService : IProvider {

    fun openChat(context: Context)

    fun openChatList(context: Context)

    fun openChatWith(context: Context, userId: String)

    fun initIM(application: Application)

    fun release()

    fun refreshChat()

    fun clearChatCache()

    fun setCallEnabled(enabled: Boolean)

    fun getUnreadCount(block: (Int) -> Unit)

    fun getHomeFragment(): Fragment

    fun openBlacklist(context: Context)

    fun logout()

    fun setQuietMode(enable: Boolean)

    fun checkUser(user: UserBaseInfo, callback: (Boolean) -> Unit)

    fun openConversation(
        context: Context,
        userId: String,
        isGroup: Boolean,
        scT: Boolean,
        isFirst: Boolean
    )

    fun startSingleCall(context: Context, callInfo: SingleCallInfo, isSend: Boolean, isCall: Boolean)
}
