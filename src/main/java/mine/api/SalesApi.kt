/*
 * Declares the sales backend as a Retrofit interface covering several areas: point balance, bills
 * and exchange, coin balance and details, recharge packages and payment orders, withdrawal rules,
 * pay info and creation, and invitation data. Each method returns an RxJava Observable of
 * HttpResponse around a bean. Calls whose body is not read use Any?. Query parameters are appended
 * to the URL. The one POST, submitWithdrawPayInfo, sends alipay_no and bno as a form-encoded body.
 * WalletModel and InviteModel declare the same operations with fewer parameters.
 */
package mine.api

import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.IntegralCountResult
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.mine.bean.BankBindInfo
import com.torletor.android.mine.bean.BankBindRule
import com.torletor.android.mine.bean.ChargeAlipayResult
import com.torletor.android.mine.bean.ChargeListBean
import com.torletor.android.mine.bean.ChargeWechatResult
import com.torletor.android.mine.bean.IntagralBillListBean
import com.torletor.android.mine.bean.InviteBoardBean
import com.torletor.android.mine.bean.InviteCodeBean
import com.torletor.android.mine.bean.InviteIncomeBean
import com.torletor.android.mine.bean.InviteMessageBean
import com.torletor.android.mine.bean.InviteUserBean
import com.torletor.android.mine.bean.PayOutInListBean
import com.torletor.android.mine.bean.TransDetailBean
import com.torletor.android.mine.bean.TransRatioBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

/**
 * Paging keys differ by ledger: getPointBills sends pagenum and pagesize plus pointtype, while
 * getCoinDetails sends page and pageSize, so one set of names cannot serve both.
 * getRechargeWechatOrder and getRechargeAlipayOrder call the same path with the same package_id
 * and paymode keys. Only their declared response type differs, so the bean the body is read into
 * depends on which method is called, not on the paymode value. createWithdraw uses pay_mode as an
 * Int, unlike the String paymode. exchangePoints and createWithdraw both send amount as an Int
 * query value.
 */
interface SalesApi {

    //获取积分余额
    @GET("/sales/point/balance")
    fun getPointBalance(): Observable<HttpResponse<IntegralCountResult>>

    //获取积分收支流水
    @GET("/sales/points/inoutcome")
    fun getPointBills(
        @Query("pointtype")
        pointType: Int,
        @Query("pagenum")
        pageNum: Int,
        @Query("pagesize")
        pageSize: Int
    ): Observable<HttpResponse<IntagralBillListBean>>

    //获取积分兑换比例
    @GET("/sales/points/exchange/ratio")
    fun getExchangeRatio(): Observable<HttpResponse<TransRatioBean>>

    //积分兑换
    @GET("/sales/points/exchange")
    fun exchangePoints(
        @Query("amount")
        amount: Int
    ): Observable<HttpResponse<Any?>>

    //获取金币余额
    @GET("/sales/coins/balance")
    fun getCoinBalance(): Observable<HttpResponse<CoinCountResult>>

    //获取金币收支流水
    @GET("/sales/coins/details")
    fun getCoinDetails(
        @Query("page")
        number: Int,
        @Query("pageSize")
        size: Int
    ): Observable<HttpResponse<PayOutInListBean>>

    //获取提现单
    @GET("/sales/withdraw/order")
    fun getWithdrawOrder(
        @Query("salesid")
        id: String
    ): Observable<HttpResponse<TransDetailBean>>

    //获取充值单
    @GET("/sales/unipay/recharge/list")
    fun getChargeList(): Observable<HttpResponse<ChargeListBean>>

    //获取充值单微信支付信息
    @GET("/sales/unipay/recharge/order")
    fun getRechargeWechatOrder(
        @Query("package_id")
        orderNo: String,
        @Query("paymode")
        payType: String
    ): Observable<HttpResponse<ChargeWechatResult>>

    //获取充值单支付宝支付信息
    @GET("/sales/unipay/recharge/order")
    fun getRechargeAlipayOrder(
        @Query("package_id")
        orderNo: String,
        @Query("paymode")
        payType: String
    ): Observable<HttpResponse<ChargeAlipayResult>>

    //获取提现规则
    @GET("/sales/withdraw/rules")
    fun getWithdrawRules(): Observable<HttpResponse<BankBindRule>>

    //获取提现用户信息
    @GET("/sales/withdraw/userinfo")
    fun getWithdrawUserInfo(): Observable<HttpResponse<BankBindInfo>>

    //提交提现支付信息
    @FormUrlEncoded
    @POST("/sales/withdraw/payinfo")
    fun submitWithdrawPayInfo(
        @Field("alipay_no")
        alipayNo: String,
        @Field("bno")
        bno: String
    ): Observable<HttpResponse<Any?>>

    //创建提现单
    @GET("/sales/withdraw/create")
    fun createWithdraw(
        @Query("amount")
        amount: Int,
        @Query("pay_mode")
        type: Int
    ): Observable<HttpResponse<Any?>>

    //获取邀请码
    @GET("/sales/invitation/code")
    fun getInvitationCode(): Observable<HttpResponse<InviteCodeBean>>

    //获取已邀请的用户
    @GET("/sales/invitation/list")
    fun getInvitationList(): Observable<HttpResponse<List<InviteUserBean>>>

    //获取邀请排行榜
    @GET("/sales/invitation/ranking")
    fun getInvitationRanking(): Observable<HttpResponse<List<InviteBoardBean>>>

    //获取邀请收益流水
    @GET("/sales/invitation/details")
    fun getInvitationDetails(): Observable<HttpResponse<List<InviteIncomeBean>>>

    //获取邀请消息
    @GET("/sales/invitation/message")
    fun getInvitationMessages(): Observable<HttpResponse<List<InviteMessageBean>>>

}
