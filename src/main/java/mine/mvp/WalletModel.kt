/*
 * Model contract for the wallet, covering points, coins, withdrawal and recharge, mostly mirroring
 * SalesApi with fewer parameters. getBillList and getPointBillList take only an isRefresh flag,
 * and getCoinDetails takes nothing. The matching endpoints need page values, so any implementation
 * must supply paging itself. Every member except payWithAlipay returns an Observable of
 * HttpResponse.
 */
package mine.mvp

import android.app.Activity
import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.IntegralCountResult
import com.torletor.android.base.http.HttpResponse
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
import app.mvp.Refreshable
import io.reactivex.rxjava3.core.Observable

/**
 * getWechatRechargeOrder and getAlipayRechargeOrder take only a package id, while SalesApi also
 * needs paymode, so each implementation must supply it. createWithdraw forwards payMode to the Int
 * pay_mode key. payWithAlipay takes an Activity and a pay info String and returns AliPayResult
 * unwrapped, not in an HttpResponse envelope.
 */
interface WalletModel : Refreshable {

    //获取积分流水
    fun getBillList(isRefresh: Boolean)
            : Observable<HttpResponse<IntagralBillListBean>>

    //获取流水
    fun getPointBillList(isRefresh: Boolean)
            : Observable<HttpResponse<IntagralBillListBean>>

    //获取兑换比例
    fun getTransRatio(): Observable<HttpResponse<TransRatioBean>>

    //获取充值列表
    fun getChargeList(): Observable<HttpResponse<ChargeListBean>>

    //获取订单详情
    fun getTransDetail(id: String): Observable<HttpResponse<TransDetailBean>>

    //获取金币流水
    fun getCoinDetails(): Observable<HttpResponse<PayOutInListBean>>

    //获取积分余额
    fun getPointBalance(): Observable<HttpResponse<IntegralCountResult>>

    //获取金币余额
    fun getCoinBalance(): Observable<HttpResponse<CoinCountResult>>

    //积分兑换
    fun exchangePoints(amount: Int): Observable<HttpResponse<Any?>>

    //获取提现规则
    fun getWithdrawRules(): Observable<HttpResponse<BankBindRule>>

    //获取提现用户信息
    fun getWithdrawUserInfo(): Observable<HttpResponse<BankBindInfo>>

    //提交提现支付信息
    fun submitWithdrawPayInfo(alipayNo: String, bno: String): Observable<HttpResponse<Any?>>

    //创建提现单
    fun createWithdraw(amount: Int, payMode: Int): Observable<HttpResponse<Any?>>

    //获取微信充值单
    fun getWechatRechargeOrder(packageId: String): Observable<HttpResponse<ChargeWechatResult>>

    //获取阿里充值单
    fun getAlipayRechargeOrder(packageId: String): Observable<HttpResponse<ChargeAlipayResult>>

    //支付宝支付
    fun payWithAlipay(activity: Activity, payInfo: String): Observable<AliPayResult>


}
