package app.moment.contract

import app.mvp.Presenter
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.bean.MomentCommentBean
import com.torletor.android.moment.bean.MomentMsgBean

/**
 * The bound view is nullable.
 */
interface MomentFeedPresenter : Presenter<MomentFragmentView?> {
    /**
     * List callbacks receive the items and two flags. UserMomentsLoadCallback reads them as
     * clearData and hadMore.
     */
    fun loadMoments(
        userId: String,
        first: Boolean,
        block: (List<MomentBean>, Boolean, Boolean) -> Unit
    )

    fun loadUserMoments(userId: String, first: Boolean, block: (List<MomentBean>, Boolean, Boolean) -> Unit)
    fun loadMoment(id: Int, block: (MomentBean) -> Unit)
    fun checkPermission(block: (Boolean) -> Unit)
    fun loadUnreadCount(block: (Int) -> Unit)
    fun loadMessages(first: Boolean, block: (List<MomentMsgBean>, Boolean, Boolean) -> Unit)
    fun publishMomentWithImages(content: String, pics: List<String>?, block: (Boolean) -> Unit)
    fun loadCommentPage(momentId: Int, first: Boolean, block: (MutableList<MomentCommentBean>, Boolean, Boolean) -> Unit)
    fun togglePraise(momentId: Int, block: (Boolean) -> Unit)
    /**
     * lastId is a String here, while loadCommentPage pages only by the first flag.
     */
    fun loadCommentsByMoment(momentId: Int, lastId: String, block: (MutableList<MomentCommentBean>, Boolean, Boolean) -> Unit)
    fun deleteComment(momentId: Int, commentId: Int, block: (Boolean) -> Unit)
    fun replyComment(momentId: Int, commentId: Int, lastId: String, block: (MutableList<MomentCommentBean>, Boolean, Boolean) -> Unit)
    fun likeMoment(momentId: Int, like: Boolean, block: (Boolean) -> Unit)
}
