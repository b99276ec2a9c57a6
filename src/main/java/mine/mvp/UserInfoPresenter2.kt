/*
 * Presenter contract bound to UserInfoView that mirrors UserInfoModel2, adding a callback to each
 * call. Save methods report a Boolean. loadImageUrl hands back a String, whereas the model's
 * checkImage yields an ImageCheckResult. uploadVoiceResult takes the same id and type as
 * getUserVoice and reports a Boolean, a String and an Int.
 */
package mine.mvp

import com.torletor.android.base.bean.UserTotalInfo
import app.mvp.Presenter

/**
 * updateUserTags here takes a friend id, matching the parameters of
 * UserInfoModel2.updateFriendTags rather than the model's own updateUserTags. saveUserTags is the
 * method with the model updateUserTags parameter list.
 */
interface UserInfoPresenter2 : Presenter<UserInfoView> {

    //加载用户信息详情
    fun loadUserTotalInfo(callback: (UserTotalInfo) -> Unit)

    //加载用户信息详情
    fun refreshUserInfo(callback: (Boolean) -> Unit)

    //保存用户信息详情
    fun saveUserProfile(
        sex: String, birth: String,
        city: String, custom: String,
        avatarId: String, cover: String,
        value: String, tags: String,
        introduce: String, follow: String,
        callback: (Boolean) -> Unit
    )

    //保存用户信息详情
    fun saveUserInfo(
        type: String,
        openId: String,
        uniqueId: String,
        callback: (Boolean) -> Unit
    )

    //保存用户信息详情
    fun saveUserDetails(
        height: String, weight: String,
        education: String, income: String,
        residence: String, yearly: String,
        restaurant: String,
        callback: (Boolean) -> Unit
    )

    //加载图像
    fun loadImageUrl(
        filePath: String,
        callback: (String) -> Unit
    )

    //保存用户标签
    fun saveUserTags(tags: List<String>, callback: (Boolean) -> Unit)

    //加载用户声音信息
    fun uploadVoiceResult(userId: String, type: Int, callback: (Boolean, String, Int) -> Unit)

    //更新用户标签
    fun updateUserTags(friendId: String, tags: List<String>, callback: (Boolean) -> Unit)

}
