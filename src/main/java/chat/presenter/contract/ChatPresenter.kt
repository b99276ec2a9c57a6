/*
 * Presenter that drives a chat view: join a target chat, start, and track visibility.
 */
package chat.presenter.contract

import app.mvp.Presenter

interface ChatPresenter: Presenter<ChatMessagesView> {

    fun joinChat(targetId:String)

    fun onStart()

    fun setVisible(isVisible: Boolean)
}
