/*
 * Declares the ARouter provider through which other modules reach chat: the blacklist screen and
 * blacklisting, starting a chat or a call, IM setup with login, logout and disconnect, quiet mode,
 * the unread count and the chat home fragment.
 */
package com.torletor.android.base.router.service

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.router.bean.SingleCallInfo

interface ChatRouterService : IProvider {

    fun openBlacklist(context: Context)

    fun postInviteUserAuthEvent(context: Context)

    fun startChat(context: Context, userid: String)

    fun initIM(application: Application)

    fun disconnect()

    fun login()

    fun logout()

    fun setQuietMode(enable: Boolean)

    /**
     * The unread count is handed to the callback rather than returned, so callers act on it inside
     * block.
     */
    fun getUnreadCount(block: (Int) -> Unit)

    fun getHomeFragment(): Fragment

    fun addToBlacklist2(user: UserBaseInfo, block: (Boolean) -> Unit)

    fun startSingleCall(
        context: Context,
        userid: String,
        isCaller: Boolean,
        isVideo: Boolean,
        keepBackup: Boolean
    )

    /**
     * keepBackup defaults to false here, while startSingleCall requires it to be given.
     */
    fun startCall(context: Context, callInfo: SingleCallInfo, isVideo: Boolean, keepBackup: Boolean = false)
}
