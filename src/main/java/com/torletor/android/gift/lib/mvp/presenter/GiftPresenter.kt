/*
 * Turns GiftModel streams into callbacks for the gift screen. Each method subscribes once and
 * hands only non-null response data to the caller's block. Every method except loadCoinCount shows
 * the view's loading indicator first and dismisses it on both success and error. Errors are
 * printed, and an ApiException message is also shown as a toast.
 */
package com.torletor.android.gift.lib.mvp.presenter

import app.storage.secure.Toaster
import app.gift.api.GiftApi
import app.gift.api.GiftContract
import app.gift.api.GiftView
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.bean.GiftWallBean
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.gift.lib.mvp.model.GiftModel
import io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION

class GiftPresenter : BasePresenter<GiftApi, GiftView>(), GiftContract {
    override fun createModel() = GiftModel()
    
    /**
     * The wall reaches block only when the response carries data. A null data field ends silently
     * once loading is dismissed.
     */
    override fun loadGiftWall(userid: String, block: (GiftWallBean) -> Unit) {
        view?.setLoading(true)
        model?.getGiftWall(userid)?.subscribe({
            view?.dismissLoading()
            it.data?.let(block)
        }, {
            view?.dismissLoading()
            it.printStackTrace()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
        }, EMPTY_ACTION)
    }
    
    /**
     * Groups the flat gift list by categoryId. For gifts A (cat 2), B (cat 1) and C (cat 2), names
     * holds keys 2 and 1, and gifts becomes {2: [A, C], 1: [B]}. When an id repeats, the last
     * categoryName seen wins. An empty list still calls block with two empty maps.
     */
    override fun loadGiftsAndNames(block: (Map<Int,String>, Map<Int,List<GiftBean>>) -> Unit) {
        view?.setLoading(true)
        model?.getGiftList()?.subscribe({
            view?.dismissLoading()
            it.data?.let { result ->
                val names = mutableMapOf<Int,String>()
                val gifts = mutableMapOf<Int,MutableList<GiftBean>>()
                result.list.forEach { gift ->
                    names[gift.categoryId] = gift.categoryName
                    gifts.getOrPut(gift.categoryId) { mutableListOf() }.add(gift)
                }
                block(names, gifts)
            }
        }, {
            view?.dismissLoading()
            if (it is ApiException) {
                Toaster.instance.showToast(it.message)
            }
            it.printStackTrace()
        }, EMPTY_ACTION)
    }
    
    /**
     * Runs without the loading indicator and passes only the count field of the balance to block.
     */
    override fun loadCoinCount(block: (Int) -> Unit) {
        model?.getCoinCount()?.subscribe({ it.data?.let { data -> block(data.count) } }, 
            { if (it is ApiException) Toaster.instance.showToast(it.message); it.printStackTrace() }, 
            EMPTY_ACTION)
    }
    
    /**
     * On success, block receives the bean and a fixed toast follows. On any error, block receives
     * null, so callers see both outcomes. A success response without data calls neither.
     */
    override fun sendGift(receiver: String, gid: String, count: Int, from: String, 
                         block: (GiftBean?) -> Unit) {
        view?.setLoading(true)
        model?.getGiftDetail(receiver, gid, count, from)?.subscribe({
            view?.dismissLoading()
            it.data?.let { bean -> block(bean); Toaster.instance.showToast("赠送成功") }
        }, {
            view?.dismissLoading()
            if (it is ApiException) Toaster.instance.showToast(it.message)
            block(null)
            it.printStackTrace()
        }, EMPTY_ACTION)
    }
}
