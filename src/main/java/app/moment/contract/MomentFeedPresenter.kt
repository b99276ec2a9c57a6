/*
 * Declares the presenter that the moment screens call, bound to a MomentFragmentView. No method
 * returns a value; each result reaches the caller through its block parameter. Actions get a
 * Boolean success flag, getMoment gets a MomentBean, getMsgCount gets an Int, and paged loads get
 * a list callback.
 */
package app.moment.contract

import app.mvp.Presenter
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.bean.MomentCommentBean
import com.torletor.android.moment.bean.MomentMsgBean

interface MomentFeedPresenter : Presenter<MomentFragmentView> {
    fun likeMoment(momentId: Int, type: Int, block: (Boolean) -> Unit)
    fun deleteMoment(momentId: Int, block: (Boolean) -> Unit)
    fun clearMoments(block: (Boolean) -> Unit)
    /**
     * List callbacks receive the items, the refresh flag and whether more pages may follow.
     */
    fun loadMsgs(refresh: Boolean, block: (List<MomentMsgBean>, Boolean, Boolean) -> Unit)
    fun loadMomentsByType(stype: String, refresh: Boolean, block: (List<MomentBean>, Boolean, Boolean) -> Unit)
    fun loadComments(momentId: Int, refresh: Boolean, block: (List<MomentCommentBean>, Boolean, Boolean) -> Unit)
    /**
     * addComment and replyComment answer with the list-shaped callback rather than a success flag,
     * so callers receive comments back after posting.
     */
    fun addComment(momentId: Int, content: String, block: (List<MomentCommentBean>, Boolean, Boolean) -> Unit)
    fun replyComment(momentId: Int, replyId: Int, content: String, block: (List<MomentCommentBean>, Boolean, Boolean) -> Unit)
    fun deleteComment(momentId: Int, commentId: Int, block: (Boolean) -> Unit)
    fun loadUserMoments(userid: String, refresh: Boolean, block: (List<MomentBean>, Boolean, Boolean) -> Unit)
    fun getMoment(momentId: Int, block: (MomentBean) -> Unit)
    fun toggleLike(momentId: Int, liked: Boolean, block: (Boolean) -> Unit)
    fun getMsgCount(block: (Int) -> Unit)
    fun publishMoment(content: String, list: List<String>, block: (Boolean) -> Unit)
}
