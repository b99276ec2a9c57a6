/*
 * Loads friend data for the signed-in user. loadFriendData reads the id from
 * BaseApplication.userInfo, which MineEditPresenter's refreshUserInfo sets, and gets the request
 * from the model, cast to FriendDataModel. On success, non-null UserFriendData goes to the block.
 * Errors only print a stack trace, so the block is not called on failure.
 */
package com.torletor.android.mine.presenter

import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.UserFriendData
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.mine.model.MineHomeModel
import app.mvp.BaseView
import app.mvp.Refreshable
import mine.mvp.FriendDataModel
import mine.mvp.FriendDataPresenter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

class MineHomePresenter : BasePresenter<Refreshable, BaseView>(), FriendDataPresenter {

    override fun loadFriendData(block: (UserFriendData) -> Unit) {
        // If no user info is stored, no request is made and the block is not called.
        BaseApplication.userInfo?.let {
            // The id is sent as text, so 42 becomes "42".
            val id = it.id
            (model as FriendDataModel?)?.getFriendData(id.toString())
                ?.subscribe(FriendDataSuccessCallback(block), ErrorPrintCallback.instance, Functions.EMPTY_ACTION)
        }
    }

    class FriendDataSuccessCallback(private val block: (UserFriendData) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            val result = t as HttpResponse<*>
            val data = result.data as UserFriendData?
            data?.let {
                block.invoke(data)
            }
        }
    }

    /**
     * The class holds no state and is shared through instance. It takes no block.
     */
    class ErrorPrintCallback private constructor() : Consumer<Any> {
        override fun accept(t: Any) {
            (t as Throwable).printStackTrace()
        }

        companion object {
            val instance = ErrorPrintCallback()
        }
    }

    override fun createModel(): Refreshable {
        return MineHomeModel()
    }
}
