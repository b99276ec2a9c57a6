/*
 * Loads invite data for an invite screen: each method casts the presenter's model to InviteModel,
 * subscribes to one request and hands the response's data to a callback supplied by the caller.
 * The model and view are read through nullable casts, so a missing model skips the request and a
 * missing view skips only the loading calls. The three list loaders show the view's loading
 * indicator, and on failure they toast ApiException messages and pass an empty list. The code and
 * message loaders show no indicator and run no callback on error.
 */
package com.torletor.android.mine.presenter

import app.mvp.Refreshable
import app.storage.secure.Toaster
import mine.mvp.InviteModel
import mine.mvp.InvitePresenter
import mine.mvp.InviteView
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.mine.bean.InviteBoardBean
import com.torletor.android.mine.bean.InviteCodeBean
import com.torletor.android.mine.bean.InviteIncomeBean
import com.torletor.android.mine.bean.InviteMessageBean
import com.torletor.android.mine.bean.InviteUserBean
import com.torletor.android.mine.model.MineInviteModel
import io.reactivex.rxjava3.internal.functions.Functions

class MineInvitePresenter : BasePresenter<Refreshable, InviteView>(), InvitePresenter {
    /**
     * Each loader casts this model to InviteModel. A model that does not implement it makes the
     * non-null cast throw ClassCastException.
     */
    override fun createModel(): Refreshable = MineInviteModel()

    override fun loadInviteCode(block: (InviteCodeBean?)->Unit) {
        (model as InviteModel?)?.getInviteCode()?.subscribe({
            // A response with null data runs no callback, so the caller gets no result in that
            // case.
            it.data?.run {
                block(this)
            }
        }, {
            it.printStackTrace()
            // Only ApiException messages reach the user. Other errors are only printed.
            if(it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
        }, Functions.EMPTY_ACTION)
    }

    override fun loadInviteList(block: (List<InviteUserBean>)->Unit) {
        (view as InviteView?)?.setLoading(true)
        (model as InviteModel?)?.getInviteList()?.subscribe({
            (view as InviteView?)?.dismissLoading()
            it.data?.run {
                block(this)
            }
        }, {
            (view as InviteView?)?.dismissLoading()
            it.printStackTrace()
            if(it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            // On failure the caller still gets a call with an empty list, so it can clear or
            // render its list. A success with null data, by contrast, calls nothing.
            block(emptyList())
        }, Functions.EMPTY_ACTION)
    }

    override fun loadInviteIncome(block: (List<InviteIncomeBean>)->Unit) {
        (view as InviteView?)?.setLoading(true)
        (model as InviteModel?)?.getInviteIncome()?.subscribe({
            (view as InviteView?)?.dismissLoading()
            it.data?.run {
                block(this)
            }
        }, {
            (view as InviteView?)?.dismissLoading()
            it.printStackTrace()
            if(it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            block(emptyList())
        }, Functions.EMPTY_ACTION)
    }

    override fun loadInviteBoard(block: (List<InviteBoardBean>)->Unit) {
        (view as InviteView?)?.setLoading(true)
        (model as InviteModel?)?.getInviteBoard()?.subscribe({
            (view as InviteView?)?.dismissLoading()
            it.data?.run {
                block(this)
            }
        }, {
            (view as InviteView?)?.dismissLoading()
            it.printStackTrace()
            if(it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            block(emptyList())
        }, Functions.EMPTY_ACTION)
    }

    /**
     * No loading indicator is shown for this request.
     */
    override fun loadInviteMessages(block: (List<InviteMessageBean>)->Unit) {
        (model as InviteModel?)?.getInviteMessages()?.subscribe({
            it.data?.run {
                block(this)
            }
        }, {
            // Errors here are only printed, with no toast and no callback.
            it.printStackTrace()
        }, Functions.EMPTY_ACTION)
    }

}
