/*
 * Presenter contract bound to RelateUserView. Its callbacks receive the related-user list, a
 * UserBaseInfo list, a removal success flag, and UserFriendData that may be null.
 * loadUserFriendData takes no user id, unlike RelateUserModel.getUserFriendData.
 */
package mine.mvp

import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.bean.UserFriendData
import com.torletor.android.mine.bean.MineRelateUserBean
import app.mvp.Presenter

interface RelateUserPresenter : Presenter<RelateUserView> {

    //获取相关用户列表
    fun loadRelateUsers(callback: (users: List<MineRelateUserBean>) -> Unit)

    //加载用户基本信息列表
    fun loadUserBaseInfoList(userIds: String, callback: (UserBaseInfoList: List<UserBaseInfo>) -> Unit)

    //移除相关用户
    fun removeRelateUser(userId: Int, callback: (success: Boolean) -> Unit)

    //加载好友数据
    fun loadUserFriendData(callback: (data: UserFriendData?) -> Unit)

}
