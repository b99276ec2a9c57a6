/*
 * Exposes the wallet operations behind WalletModel: coin and point balances, paged coin and bill
 * histories, withdrawal setup and orders, recharge packages and orders, and the Alipay payment
 * step. Each server call takes an Observable from SalesApiImpl.service, passes it through
 * BaseModel's handleResponse and composes SchedulerTransformer, so callers only subscribe. The two
 * page counters are the only state. They live per instance, so the same model object has to be
 * reused across page loads for paging to continue.
 */
package com.torletor.android.mine.model

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.IntegralCountResult
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import app.rx.transform.SchedulerTransformer
import mine.api.SalesApiProvider as SalesApiImpl
import com.torletor.android.mine.bean.AliPayResult
import com.torletor.android.mine.bean.BankBindInfo
import com.torletor.android.mine.bean.BankBindRule
import com.torletor.android.mine.bean.ChargeAlipayResult
import com.torletor.android.mine.bean.ChargeListBean
import com.torletor.android.mine.bean.ChargeWechatResult
import com.torletor.android.mine.bean.IntagralBillListBean
import com.torletor.android.mine.bean.PayOutInListBean
import com.torletor.android.mine.bean.TransDetailBean
import com.torletor.android.mine.bean.TransRatioBean
import mine.mvp.WalletModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class MineChargeModel : BaseModel(), WalletModel {
    /**
     * Next coin-details page to request. It starts at 1 and is only ever incremented, by
     * getCoinDetails.
     */
    private var payOutPage = 1
    /**
     * Current page of the bill lists. It is shared by getPointBillList and getBillList, and a
     * clear request resets it to 1.
     */
    private var billPage = 1

    override fun getCoinBalance(): Observable<HttpResponse<CoinCountResult>> {
        return handleResponse(
            SalesApiImpl.service.getCoinBalance()
        ).compose(SchedulerTransformer())
    }

    override fun getCoinDetails(): Observable<HttpResponse<PayOutInListBean>> {
        // The post-increment sends the current page and then advances it, so the first three calls
        // request pages 1, 2 and 3 with 20 rows each. The counter moves when the request is built,
        // before subscription, and is not rolled back on error.
        return handleResponse(
            SalesApiImpl.service.getCoinDetails(payOutPage++, 20)
        ).compose(SchedulerTransformer())
    }

    override fun getPointBillList(clear: Boolean): Observable<HttpResponse<IntagralBillListBean>> {
        // A clear request restarts at page 1; otherwise the counter moves to the next page, for
        // example from 2 to 3.
        if (clear) {
            billPage = 1
        } else {
            billPage++
        }
        // Remembers the page this call set, so the error handler below can tell whether a later
        // call has since moved the counter.
        val page = billPage
        return handleResponse(
            SalesApiImpl.service.getPointBills(1, billPage, 20)
        ).compose(SchedulerTransformer())
            .doOnError { if (!clear && billPage == page) billPage-- }
    }

    override fun getPointBalance(): Observable<HttpResponse<IntegralCountResult>> {
        return handleResponse(
            SalesApiImpl.service.getPointBalance()
        ).compose(SchedulerTransformer())
    }

    override fun getWithdrawUserInfo(): Observable<HttpResponse<BankBindInfo>> {
        return handleResponse(
            SalesApiImpl.service.getWithdrawUserInfo()
        ).compose(SchedulerTransformer())
    }

    override fun getWithdrawRules(): Observable<HttpResponse<BankBindRule>> {
        return handleResponse(
            SalesApiImpl.service.getWithdrawRules()
        ).compose(SchedulerTransformer())
    }

    override fun exchangePoints(points: Int): Observable<HttpResponse<Any?>> {
        return handleResponse(
            SalesApiImpl.service.exchangePoints(points)
        ).compose(SchedulerTransformer())
    }

    override fun createWithdraw(amount: Int, payType: Int): Observable<HttpResponse<Any?>> {
        return handleResponse(
            SalesApiImpl.service.createWithdraw(amount, payType)
        ).compose(SchedulerTransformer())
    }

    override fun submitWithdrawPayInfo(
        bankno: String,
        alipay: String
    ): Observable<HttpResponse<Any?>> {
        // The service receives alipay first and bankno second, the reverse of this method's
        // parameter order.
        return handleResponse(
            SalesApiImpl.service.submitWithdrawPayInfo(alipay, bankno)
        ).compose(SchedulerTransformer())
    }

    /**
     * Uses the same paging and the same counter as getPointBillList. The only difference is 0
     * instead of 1 as the first argument to getPointBills.
     */
    override fun getBillList(clear: Boolean): Observable<HttpResponse<IntagralBillListBean>> {
        if (clear) {
            billPage = 1
        } else {
            billPage++
        }
        val page = billPage
        return handleResponse(
            SalesApiImpl.service.getPointBills(0, billPage, 20)
        ).compose(SchedulerTransformer())
            .doOnError { if (!clear && billPage == page) billPage-- }
    }

    override fun getTransRatio(): Observable<HttpResponse<TransRatioBean>> {
        return handleResponse(
            SalesApiImpl.service.getExchangeRatio()
        ).compose(SchedulerTransformer())
    }

    override fun getTransDetail(id: String): Observable<HttpResponse<TransDetailBean>> {
        return handleResponse(
            SalesApiImpl.service.getWithdrawOrder(id)
        ).compose(SchedulerTransformer())
    }

    override fun getChargeList(): Observable<HttpResponse<ChargeListBean>> {
        return handleResponse(
            SalesApiImpl.service.getChargeList()
        ).compose(SchedulerTransformer())
    }

    override fun getWechatRechargeOrder(packageid: String): Observable<HttpResponse<ChargeWechatResult>> {
        return handleResponse(
            SalesApiImpl.service.getRechargeWechatOrder(packageid,"1")
        ).compose(SchedulerTransformer())
    }

    override fun getAlipayRechargeOrder(packageid: String): Observable<HttpResponse<ChargeAlipayResult>> {
        return handleResponse(
            SalesApiImpl.service.getRechargeAlipayOrder(packageid,"2")
        ).compose(SchedulerTransformer())
    }

    override fun payWithAlipay(
        activity: Activity,
        orderInfo: String
    ): Observable<AliPayResult> {
        // Wraps the blocking Alipay call in an Observable. The source emits the order string once,
        // the mapper turns it into an AliPayResult, and SchedulerTransformer is applied to that
        // chain.
        return Observable.just(orderInfo).map(AlipayPayMapper(activity, orderInfo))
            .compose(SchedulerTransformer())
    }

    /**
     * Holds the Activity the Alipay PayTask is built from, plus the order string to pay.
     */
    private class AlipayPayMapper(val activity:Activity, val orderInfo:String):Function<String, AliPayResult>{

        /**
         * Ignores the emitted value and pays orderInfo from the constructor, which payWithAlipay
         * sets to the same string. payV2 returns only when the payment flow ends, and its result
         * map is passed to AliPayResult.
         */
        override fun apply(t: String): AliPayResult {
            val payTask = PayTask(activity)
            val result = payTask.payV2(orderInfo,true)
            return AliPayResult(result)
        }

    }
}
