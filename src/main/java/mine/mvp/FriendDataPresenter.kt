/*
 * Presenter contract whose load method takes no friend id, only a callback receiving
 * UserFriendData.
 */
package mine.mvp

import com.torletor.android.base.bean.UserFriendData
import app.mvp.BaseView
import app.mvp.Presenter

interface FriendDataPresenter : Presenter<BaseView> {

    //加载好友数据
    fun loadFriendData(callback: (UserFriendData) -> Unit)

}
