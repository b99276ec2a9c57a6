/*
 * Model contract for invitations with five parameterless fetches: code, invited users, ranking,
 * income and messages. Each returns an Observable of HttpResponse and matches a SalesApi
 * invitation endpoint in bean type. The model is also Refreshable.
 */
package mine.mvp

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.mine.bean.InviteBoardBean
import com.torletor.android.mine.bean.InviteCodeBean
import com.torletor.android.mine.bean.InviteIncomeBean
import com.torletor.android.mine.bean.InviteMessageBean
import com.torletor.android.mine.bean.InviteUserBean
import app.mvp.Refreshable
import io.reactivex.rxjava3.core.Observable

interface InviteModel : Refreshable {

    //获取邀请码
    fun getInviteCode(): Observable<HttpResponse<InviteCodeBean>>

    //获取已邀请的用户
    fun getInviteList(): Observable<HttpResponse<List<InviteUserBean>>>

    //获取邀请排行榜
    fun getInviteBoard(): Observable<HttpResponse<List<InviteBoardBean>>>

    //获取邀请收益流水
    fun getInviteIncome(): Observable<HttpResponse<List<InviteIncomeBean>>>

    //获取邀请消息
    fun getInviteMessages(): Observable<HttpResponse<List<InviteMessageBean>>>

}
