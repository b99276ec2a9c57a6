/*
 * Presents moments, comments, messages and likes by passing each request to the MomentModel that
 * createModel builds, then subscribing to the Rx stream the model returns. Most methods follow one
 * shape. They may first put the view into a loading state. On success they dismiss loading and
 * hand the results to the caller's block. On error they dismiss loading, toast the message of any
 * ApiException and print the stack trace. Because model and view are nullable, a missing model
 * skips the request and a missing view skips only the UI calls.
 */
package com.torletor.android.moment.mvp.presenter

import app.common.core.moment.mvp.contract.MomentContract
import app.moment.contract.MomentFeedPresenter
import app.moment.contract.MomentFragmentView
import app.moment.placeholder.MomentPlaceholder
import app.storage.secure.Toaster
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.bean.MomentCommentBean
import com.torletor.android.moment.bean.MomentMsgBean
import com.torletor.android.moment.mvp.model.MomentModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import org.greenrobot.eventbus.EventBus

/**
 * The nullable model and view used throughout come from BasePresenter and are read anew in every
 * call.
 */
class MomentPresenter : BasePresenter<MomentContract, MomentFragmentView>(), MomentFeedPresenter {
    override fun createModel(): MomentContract {
        return MomentModel()
    }

    /**
     * Converts the integer type into the boolean the model expects: only 1 means like, so 0, 2 or
     * any other value sends false.
     */
    override fun likeMoment(momentId: Int, type: Int, block: (Boolean) -> Unit) {
        model
                ?.likeMoment(momentId, type == 1)
                ?.subscribe(Consumer {
                    view?.dismissLoading()
                    block(true)
                }, Consumer {
                    view?.dismissLoading()
                    // Only ApiException messages are shown to the user; every other throwable is
                    // just printed.
                    if (it is ApiException) {
                        Toaster.instance.showToast(it.message)
                    }
                    it.printStackTrace()
                }, Functions.EMPTY_ACTION)

    }

    /**
     * Reports both outcomes: block(true) once the stream emits and block(false) after an error, so
     * the caller learns whether the moment is gone.
     */
    override fun deleteMoment(momentId: Int, block: (Boolean) -> Unit) {
        view?.setLoading(true)
        model?.deleteMoment(momentId)?.subscribe(Consumer {
            view?.dismissLoading()
            block(true)
        }, Consumer {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
            block(false)
        }, Functions.EMPTY_ACTION)
    }

    /**
     * The block is called only on success; after an error the caller gets no callback.
     */
    override fun deleteComment(momentId: Int, commentId: Int, block: (Boolean) -> Unit) {
        view?.setLoading(true)
        model?.deleteComment(momentId, commentId)?.subscribe(Consumer {
            view?.dismissLoading()
            block(true)
        }, Consumer {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    /**
     * Marks every message read through readAllMessages, then posts a MomentPlaceholder on the
     * default EventBus before calling block(true).
     */
    override fun clearMoments(block: (Boolean) -> Unit) {
        view?.setLoading(true)
        model?.readAllMessages()?.subscribe(Consumer {
            view?.dismissLoading()
            // Posted before the block runs, so EventBus subscribers are notified before the
            // caller's own callback.
            EventBus.getDefault().post(MomentPlaceholder())
            block(true)
        }, Consumer {
            view?.dismissLoading()
            it.printStackTrace()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            block(false)
        }, Functions.EMPTY_ACTION)
    }

    /**
     * The refresh flag goes to the model and is passed back to block unchanged, so the caller can
     * tell a first page from a later one.
     */
    override fun loadMsgs(refresh: Boolean, block: (List<MomentMsgBean>, Boolean, Boolean) -> Unit) {
        view?.setLoading(true)
        model?.getMessages(refresh)?.subscribe(Consumer {
            view?.dismissLoading()
            if (it.data != null) {
                // The third argument is true only for a full page. For example, 20 messages give
                // true, while 19 give false, and so does an empty list.
                block(it.data.list, refresh, it.data.list.size == 20)
            } else {
                // This is the only loader that still calls block when data is null, passing an
                // empty list and no further pages.
                block(emptyList(), refresh, false)
            }

        }, Consumer {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    override fun loadMomentsByType(stype: String, refresh: Boolean, block: (List<MomentBean>, Boolean, Boolean) -> Unit) {
        view?.setLoading(true)
        // stype is forwarded to the model unchanged to choose which feed is fetched.
        model?.getMomentsByType(stype, refresh)?.subscribe(Consumer {
            view?.dismissLoading()
            if (it.data != null) {
                block(it.data.list, refresh, it.data.list.size == 20)
            }
        }, Consumer {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
                // The same message also goes to the view's showToast, which takes a non-null
                // String, so a null message becomes an empty string.
                view?.showToast(it.message ?: "")
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    override fun loadComments(momentId: Int, refresh: Boolean, block: (List<MomentCommentBean>, Boolean, Boolean) -> Unit) {
        view?.setLoading(true)
        model?.getCommentList(momentId, refresh)?.subscribe(Consumer {
            view?.dismissLoading()
            if (it.data != null) {
                block(it.data.list, refresh, it.data.list.size == 20)
            }
        }, Consumer {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    override fun addComment(momentId: Int, content: String, block: (List<MomentCommentBean>, Boolean, Boolean) -> Unit) {
        model?.addComment(momentId, content)?.subscribe(Consumer {
            view?.dismissLoading()
            if (it.data != null) {
                // The server's reply is treated as a fresh first page: refresh is fixed to true,
                // so the caller replaces its comment list rather than appending to it.
                block(it.data.list, true, it.data.list.size == 20)
            }
        }, Consumer {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    override fun replyComment(momentId: Int, replyId: Int, content: String, block: (List<MomentCommentBean>, Boolean, Boolean) -> Unit) {
        // replyId is the comment being answered. The returned list is delivered as a first page,
        // just as in addComment.
        model?.addReply(momentId, replyId, content)?.subscribe(Consumer {
            view?.dismissLoading()
            if (it.data != null) {
                block(it.data.list, true, it.data.list.size == 20)
            }
        }, Consumer {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }


    override fun loadUserMoments(userid: String, refresh: Boolean, block: (List<MomentBean>, Boolean, Boolean) -> Unit) {
        // Fetches the moments of the given userid. No loading state is set before the request, but
        // dismissLoading still runs on both outcomes.
        model
                ?.getMomentList(userid, refresh)
                ?.subscribe(Consumer {
                    view?.dismissLoading()
                    if (it.data != null) {
                        block(it.data.list, refresh, it.data.list.size == 20)
                    }
                }, Consumer {
                    view?.dismissLoading()
                    if (it is ApiException) {
                        Toaster.instance.showToast(it.message)
                    }
                    it.printStackTrace()
                }, Functions.EMPTY_ACTION)
    }

    override fun getMoment(momentId: Int, block: (it: MomentBean) -> Unit) {
        // Here setLoading gets false rather than true; what that flag changes is up to the view.
        view?.setLoading(false)
        model?.getMoment(momentId)?.subscribe(Consumer {
            view?.dismissLoading()
            if (it.data != null) {
                block(it.data)
            }
        }, Consumer {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    override fun toggleLike(momentId: Int, liked: Boolean, block: (Boolean) -> Unit) {
        view?.setLoading(true)
        // Uses the same model call as likeMoment but takes the boolean directly and puts the view
        // into loading first.
        model?.likeMoment(momentId, liked)?.subscribe(Consumer {
            view?.dismissLoading()
            block(true)
        }, Consumer {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    override fun getMsgCount(block: (Int) -> Unit) {
        // Never touches the view: it shows no loading and no toast, errors are only printed, and
        // null data leaves block uncalled.
        model?.getMessageCount()?.subscribe(Consumer {
            if (it.data != null) block(it.data.count)
        }, Consumer {
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

    override fun publishMoment(content: String, list: List<String>, block: (Boolean) -> Unit) {
        view?.setLoading(true)
        // content and the list of strings go to the model as they are. block(false) on error lets
        // the caller react to a failed publish.
        model?.publishMoment(content, list)?.subscribe(Consumer {
            view?.dismissLoading()
            block(true)
        }, Consumer {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
            block(false)
        }, Functions.EMPTY_ACTION)
    }

}
