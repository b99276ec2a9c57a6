/*
 * Presenter contract bound to WalletView that pairs wallet operations with callbacks receiving
 * unwrapped data. Both bill loaders pass back a list, an isRefresh flag and hasMoreData. That lets
 * the view choose between replacing and appending a page and tells it when to stop asking for
 * more.
 */
package mine.mvp

import com.torletor.android.mine.bean.BankBindInfo
import com.torletor.android.mine.bean.BankBindRule
import com.torletor.android.mine.bean.ChargeBean
import com.torletor.android.mine.bean.IntagralBillBean
import com.torletor.android.mine.bean.PayOutInBean
import com.torletor.android.mine.bean.TransDetailBean
import com.torletor.android.mine.bean.TransRatioBean
import app.mvp.Presenter

/**
 * Failure reaches callbacks in two forms. createWithdraw and checkWithdraw pass a Boolean, while
 * loadWithdrawUserInfo and submitWithdrawInfo pass a nullable type plus a failure message String.
 * loadCoinBills yields IntagralBillBean items, but loadCoinDetails yields PayOutInBean.
 * selectCharge and payCharge take no callback.
 */
interface WalletPresenter : Presenter<WalletView> {

    //创建提现单
    fun createWithdraw(
        amount: Int,
        payMode: Int,
        callback: (success: Boolean) -> Unit
    )

    //加载积分流水
    fun loadPointBills(isRefresh: Boolean, callback: (IntegralBills: List<IntagralBillBean>, isRefresh: Boolean, hasMoreData: Boolean) -> Unit)

    //加载流水
    fun loadCoinBills(isRefresh: Boolean, callback: (IntegralBills: List<IntagralBillBean>, isRefresh: Boolean, hasMoreData: Boolean) -> Unit)

    //加载交易详情
    fun loadTransDetail(transId: String, callback: (detail: TransDetailBean) -> Unit)

    //加载兑换比例
    fun loadTransRatio(callback: (detail: TransRatioBean) -> Unit)

    //加载充值列表
    fun loadChargeList(callback: (chargeList: List<ChargeBean>) -> Unit)

    //加载余额
    fun loadBalance(callback: (count: Double) -> Unit)

    //加载提现用户信息
    fun loadWithdrawUserInfo(callback: (
        type: Int?,
        bankBindInfo: BankBindInfo?,
        failMessage: String
    ) -> Unit)

    //加载数量
    fun loadCount(callback: (count: Int) -> Unit)

    //提交提现信息
    fun submitWithdrawInfo(
        alipayNo: String, bno: String,
        callback: (type: Int?, failMessage: String) -> Unit
    )

    //核对提现信息
    fun checkWithdraw(amount: Int, callback: (success: Boolean) -> Unit)

    //加载金币变化列表
    fun loadCoinDetails(callback: (List<PayOutInBean>, isLoaded: Boolean) -> Unit)

    //加载提现规则
    fun loadWithdrawRules(callback: (BankBindRule) -> Unit)

    //选中充值卡
    fun selectCharge(charge: ChargeBean)

    //支付充值选项
    fun payCharge(charge: ChargeBean)

}
