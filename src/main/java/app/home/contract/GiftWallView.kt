/*
 * View contract for the gift wall screen, with loading, user total and empty states.
 */
package app.home.contract

import app.mvp.BaseView
import com.torletor.android.base.bean.UserTotalInfo

interface GiftWallView : BaseView {
    fun showLoading()
    fun showUserTotal(data: UserTotalInfo)
    fun showEmpty()
}
