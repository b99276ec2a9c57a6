/*
 * Takes the blacklisted ids and loads their user info through UserInfoCache. It then hands the
 * ids, together with this callback and so its listener, to BlacklistAddCallback. When the array is
 * null or an error occurs, the listener gets an empty list, so the caller cannot tell an error
 * from an empty blacklist.
 */
package com.torletor.android.chat.mvp.model

import app.chat.listener.UserInfoCache
import app.storage.secure.Toaster
import chat.presenter.callback.BlacklistAddCallback
import io.rong.imlib.RongIMClient

class BlacklistFetchCallback(val listener: (List<String>) -> Unit) : RongIMClient.GetBlacklistCallback() {

    override fun onSuccess(arr: Array<String>?) {
        arr?.apply {
            UserInfoCache.loadUserInfoList(
                arr.toList(),
                BlacklistAddCallback(
                    arr,
                    this@BlacklistFetchCallback
                )
            )
        } ?: listener(emptyList())
    }

    override fun onError(error: RongIMClient.ErrorCode?) {
        error?.apply { Toaster.instance.showToast("${code}: $message") }
        listener(emptyList())
    }
}
