/*
 * Provides the invitation data for InviteModel: the ranking board, invited users, the user's own
 * code, income details and messages. Each method forwards one parameterless call on
 * SalesApiProvider.service, wraps it with handleResponse and composes SchedulerTransformer. No
 * method keeps state, so calls can be made in any order and repeated.
 */
package com.torletor.android.mine.model

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import app.rx.transform.SchedulerTransformer
import mine.api.SalesApiProvider
import com.torletor.android.mine.bean.InviteBoardBean
import com.torletor.android.mine.bean.InviteCodeBean
import com.torletor.android.mine.bean.InviteIncomeBean
import com.torletor.android.mine.bean.InviteMessageBean
import com.torletor.android.mine.bean.InviteUserBean
import mine.mvp.InviteModel
import io.reactivex.rxjava3.core.Observable

class MineInviteModel : BaseModel(), InviteModel {
    /**
     * The ranking arrives as a list, as do the invited users, income entries and messages. Only
     * the invitation code is a single object.
     */
    override fun getInviteBoard(): Observable<HttpResponse<List<InviteBoardBean>>> {
        return handleResponse(
            SalesApiProvider.service.getInvitationRanking()
        ).compose(SchedulerTransformer())
    }

    override fun getInviteList(): Observable<HttpResponse<List<InviteUserBean>>> {
        return handleResponse(
            SalesApiProvider.service.getInvitationList()
        ).compose(SchedulerTransformer())
    }

    override fun getInviteCode(): Observable<HttpResponse<InviteCodeBean>> {
        return handleResponse(
            SalesApiProvider.service.getInvitationCode()
        ).compose(SchedulerTransformer())
    }

    override fun getInviteIncome(): Observable<HttpResponse<List<InviteIncomeBean>>> {
        return handleResponse(
            SalesApiProvider.service.getInvitationDetails()
        ).compose(SchedulerTransformer())
    }

    override fun getInviteMessages(): Observable<HttpResponse<List<InviteMessageBean>>> {
        return handleResponse(
            SalesApiProvider.service.getInvitationMessages()
        ).compose(SchedulerTransformer())
    }
}
