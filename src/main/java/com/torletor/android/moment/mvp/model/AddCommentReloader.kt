/*
 * Runs as a flatMap step after a comment is posted. It ignores the post's response and returns the
 * request for the first comment page, 20 items, of the moment given at construction.
 */
package com.torletor.android.moment.mvp.model

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.moment.bean.MomentCommentListBean

import app.moment.api.MomentService

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * 对用户发送完评论之后重新请求一次评论列表
 */
class AddCommentReloader(private val momentId: Int) :
    Function<HttpResponse<*>, Observable<HttpResponse<MomentCommentListBean>>> {
    override fun apply(t: HttpResponse<*>): Observable<HttpResponse<MomentCommentListBean>> {
        return MomentService.getCommentList(momentId, 1, 20)
    }
}
