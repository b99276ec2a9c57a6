/*
 * Declares the moment server calls; each returns an Observable of HttpResponse. Calls whose reply
 * body is not read return HttpResponse<*>, while list and detail calls name their bean. Moments
 * and comments are identified by Int ids, and users by a String userid. The list calls take a
 * refresh flag.
 */
package app.common.core.moment.mvp.contract

import app.mvp.Refreshable
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.bean.MomentCommentListBean
import com.torletor.android.moment.bean.MomentListBean
import com.torletor.android.moment.bean.MomentMsgCountBean
import com.torletor.android.moment.bean.MomentMsgListBean
import io.reactivex.rxjava3.core.Observable

/**
 * The moment model MomentPresenter calls; MomentModel implements it.
 */
interface MomentContract : Refreshable {
    /**
     * Lists moments filtered by the stype string rather than by a user.
     */
    fun getMomentsByType(stype: String, refresh: Boolean): Observable<HttpResponse<MomentListBean>>
    fun getMomentList(userid: String, refresh: Boolean): Observable<HttpResponse<MomentListBean>>
    fun getMoment(id: Int): Observable<HttpResponse<MomentBean>>
    /**
     * Sends the text together with a list of strings in one request, and expects no typed body
     * back.
     */
    fun publishMoment(content: String, list: List<String>): Observable<HttpResponse<*>>
    fun deleteMoment(momentId: Int): Observable<HttpResponse<*>>
    fun getMessages(refresh: Boolean): Observable<HttpResponse<MomentMsgListBean>>
    fun getMessageCount(): Observable<HttpResponse<MomentMsgCountBean>>
    fun readAllMessages(): Observable<HttpResponse<*>>
    /**
     * Needs the moment id as well as the comment id.
     */
    fun deleteComment(momentId: Int, commentId: Int): Observable<HttpResponse<*>>
    /**
     * Returns the comment list type, the same as addReply and getCommentList.
     */
    fun addComment(momentId: Int, content: String): Observable<HttpResponse<MomentCommentListBean>>
    /**
     * Replies to one comment under a moment, so both ids are required.
     */
    fun addReply(momentId: Int, commentId: Int, content: String): Observable<HttpResponse<MomentCommentListBean>>
    fun getCommentList(momentId: Int, refresh: Boolean): Observable<HttpResponse<MomentCommentListBean>>
    /**
     * One call handles both liking and unliking; the Boolean picks which.
     */
    fun likeMoment(momentId: Int, like: Boolean): Observable<HttpResponse<*>>
}
