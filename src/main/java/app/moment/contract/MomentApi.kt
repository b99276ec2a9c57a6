package app.moment.contract

import app.mvp.Refreshable
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.bean.MomentCommentListBean
import com.torletor.android.moment.bean.MomentListBean
import com.torletor.android.moment.bean.MomentMsgCountBean
import com.torletor.android.moment.bean.MomentMsgListBean
import m0.b.a.b.e

/**
 * Every call returns an e wrapping an HttpResponse, typed by the bean the response carries, or *
 * where no body type is fixed.
 */
interface MomentApi : Refreshable {
    fun getMsgCount(): e<HttpResponse<MomentMsgCountBean>>

    fun getMomentMessages(refresh: Boolean): e<HttpResponse<MomentMsgListBean>>

    fun getSettings(): e<HttpResponse<*>>

    fun getMomentList(
        newsuid: String?,
        refresh: Boolean
    ): e<HttpResponse<MomentListBean>>

    fun getMomentDetail(
        newsid: Int
    ): e<HttpResponse<MomentBean>>

    fun publishMoment(
        content: String?,
        images: List<String?>?
    ): e<HttpResponse<*>>

    fun setPraise(
        newsid: Int,
        return_info: Boolean
    ): e<HttpResponse<*>>

    /**
     * Reply pages are addressed by both the moment and the parent comment, plus lastUserId for
     * paging.
     */
    fun getReplyComments(
        newsid: Int,
        commentid: Int,
        lastUserId: String?
    ): e<HttpResponse<MomentCommentListBean>>

    fun getCommentsPage(
        newsid: Int,
        lastUserId: String?
    ): e<HttpResponse<MomentCommentListBean>>

    fun deleteComment(
        newsid: Int,
        commentid: Int
    ): e<HttpResponse<*>>

    fun getUserMoments(
        newsuid: String?,
        refresh: Boolean
    ): e<HttpResponse<MomentListBean>>

    /**
     * Unlike getCommentsPage, paging here takes a Boolean lastid, not a lastUserId string.
     */
    fun getComments(
        newsid: Int,
        lastid: Boolean
    ): e<HttpResponse<MomentCommentListBean>>

    fun deleteMoment(
        newsid: Int
    ): e<HttpResponse<*>>
}
