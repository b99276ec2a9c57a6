/*
 * Presenter contract that saves a UserTotalInfoTags object and reports success to a Boolean
 * callback.
 */
package mine.mvp

import app.mvp.BaseView
import com.torletor.android.base.bean.UserTotalInfoTags
import app.mvp.Presenter

interface UserTagPresenter : Presenter<BaseView> {

    //保存用户总标签
    fun saveUserTotalTags(tags: UserTotalInfoTags, callback: (Boolean) -> Unit)

}
