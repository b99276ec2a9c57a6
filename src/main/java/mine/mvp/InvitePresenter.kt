/*
 * Presenter contract bound to InviteView that pairs each InviteModel fetch with a load method
 * passing the unwrapped data to a callback. List callbacks take non-null lists, but the code
 * callback takes InviteCodeBean?, so callers must handle a null code.
 */
package mine.mvp

import com.torletor.android.mine.bean.InviteBoardBean
import com.torletor.android.mine.bean.InviteCodeBean
import com.torletor.android.mine.bean.InviteIncomeBean
import com.torletor.android.mine.bean.InviteMessageBean
import com.torletor.android.mine.bean.InviteUserBean
import app.mvp.Presenter

interface InvitePresenter : Presenter<InviteView> {

    //加载邀请列表
    fun loadInviteList(callback: (List<InviteUserBean>) -> Unit)

    //加载邀请收益
    fun loadInviteIncome(callback: (List<InviteIncomeBean>) -> Unit)

    //加载邀请消息
    fun loadInviteMessages(callback: (List<InviteMessageBean>) -> Unit)

    //加载邀请排行榜
    fun loadInviteBoard(callback: (List<InviteBoardBean>) -> Unit)

    //加载邀请码
    fun loadInviteCode(callback: (InviteCodeBean?) -> Unit)

}
