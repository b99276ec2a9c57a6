package com.torletor.android.chat.mvp.presenter

import app.mvp.BaseView
import chat.presenter.contract.BlacklistPresenter
import chat.presenter.contract.BlacklistView
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.chat.mvp.model.ChatBlacklistModel

/**
 * Blacklist page: loads the blacklisted ids and takes one off the list (checkBlacklist reports
 * true once the user is removed).
 */
class ChatBlacklistPresenter : BasePresenter<ChatBlacklistModel, BaseView>(), BlacklistPresenter {

    override fun createModel() = ChatBlacklistModel()

    override fun checkBlacklist(userId: String, callback: (inList: Boolean) -> Unit) {
        (model as? BlacklistView)?.checkInBlacklist(userId, callback)
    }

    override fun loadBlacklistUsers(callback: (List<String>) -> Unit) {
        (model as? BlacklistView)?.loadBlacklist(callback)
    }
}
