/*
 * Chained after a reply is posted, it discards that response and returns the request for comment
 * page 1, size 20, of its moment.
 */
package com.torletor.android.moment.mvp.model

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.moment.bean.MomentCommentListBean

import app.moment.api.MomentService

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class AddReplyReloader(private val momentId: Int) :
    Function<HttpResponse<*>, Observable<HttpResponse<MomentCommentListBean>>> {
    override fun apply(t: HttpResponse<*>): Observable<HttpResponse<MomentCommentListBean>> {
        return MomentService.getCommentList(momentId, 1, 20)
    }
}
