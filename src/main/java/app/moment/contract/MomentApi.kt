/*
 * Declares the moment network operations as RxJava Observables of HttpResponse and extends
 * Refreshable. Calls that feed screens carry a typed body: the message count, message and moment
 * lists, a single moment, or comment lists. Publish, praise, delete and settings calls use
 * HttpResponse<*> and leave any body untyped for the caller.
 */
package app.moment.contract

import app.mvp.Refreshable
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.bean.MomentCommentListBean
import com.torletor.android.moment.bean.MomentListBean
import com.torletor.android.moment.bean.MomentMsgCountBean
import com.torletor.android.moment.bean.MomentMsgListBean
import io.reactivex.rxjava3.core.Observable

interface MomentApi : Refreshable {
    fun getMsgCount(): Observable<HttpResponse<MomentMsgCountBean>>

    fun getMomentMessages(refresh: Boolean): Observable<HttpResponse<MomentMsgListBean>>

    fun getSettings(): Observable<HttpResponse<*>>

    fun getMomentList(
        newsuid: String?,
        refresh: Boolean
    ): Observable<HttpResponse<MomentListBean>>

    fun getMomentDetail(
        newsid: Int
    ): Observable<HttpResponse<MomentBean>>

    fun publishMoment(
        content: String?,
        images: List<String?>?
    ): Observable<HttpResponse<*>>

    /**
     * Takes only the moment id and a return_info flag; no target like state is passed.
     */
    fun setPraise(
        newsid: Int,
        return_info: Boolean
    ): Observable<HttpResponse<*>>

    fun getReplyComments(
        newsid: Int,
        commentid: Int,
        lastUserId: String?
    ): Observable<HttpResponse<MomentCommentListBean>>

    fun getCommentsPage(
        newsid: Int,
        lastUserId: String?
    ): Observable<HttpResponse<MomentCommentListBean>>

    fun deleteComment(
        newsid: Int,
        commentid: Int
    ): Observable<HttpResponse<*>>

    fun getUserMoments(
        newsuid: String?,
        refresh: Boolean
    ): Observable<HttpResponse<MomentListBean>>

    /**
     * Unlike the other comment fetches, lastid here is a Boolean rather than an id string.
     */
    fun getComments(
        newsid: Int,
        lastid: Boolean
    ): Observable<HttpResponse<MomentCommentListBean>>

    fun deleteMoment(
        newsid: Int
    ): Observable<HttpResponse<*>>
}
