/*
 * Drives the wallet screens. Each method asks the WalletModel made in createModel for one server
 * call, subscribes to its result and passes the unpacked payload to a lambda supplied by the
 * caller. Success consumers cast the emitted item to HttpResponse and its data to the expected
 * bean, and skip the lambda when data is null. Error consumers show ApiException messages through
 * LogUtil and print the stack trace. The recharge methods first fetch an order, post a
 * PrepareChargeEvent, and then hand the returned parameters to Alipay or the WeChat SDK, while
 * withdraw account details are encrypted with AesCipher before they are submitted.
 */
package com.torletor.android.mine.presenter

import android.app.Activity
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.IntegralCountResult
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.mine.bean.BankBindInfo
import com.torletor.android.mine.bean.BankBindRule
import com.torletor.android.mine.bean.ChargeAlipayResult
import com.torletor.android.mine.bean.ChargeBean
import com.torletor.android.mine.bean.ChargeListBean
import com.torletor.android.mine.bean.ChargeWechatResult
import com.torletor.android.mine.bean.IntagralBillBean
import com.torletor.android.mine.bean.IntagralBillListBean
import com.torletor.android.mine.bean.PayOutInBean
import com.torletor.android.mine.bean.PayOutInListBean
import com.torletor.android.mine.bean.TransDetailBean
import com.torletor.android.mine.bean.TransRatioBean
import com.torletor.android.mine.model.MineChargeModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.event.PrepareChargeEvent
import app.mvp.Refreshable
import app.pay.PayErrorConsumer
import app.pay.PayResultConsumer
import app.storage.secure.AesCipher
import mine.mvp.WalletModel
import mine.mvp.WalletPresenter
import mine.mvp.WalletView
import app.storage.secure.Toaster.LogUtil
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import kotlin.collections.emptyList

/**
 * Model and view come from BasePresenter. Every view call is null-safe, so updates for a detached
 * view are skipped rather than failing.
 */
class MineChargePresenter : BasePresenter<WalletModel, WalletView>(), WalletPresenter {

    /**
     * Turns a point-balance response into a Double for the lambda. If the data field is null, the
     * lambda is not called.
     */
    class IntegralCountCallback(private val block: (Double) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            val result = (t as HttpResponse<*>).data as IntegralCountResult?
            result?.run { block(result.count) }
        }
    }

    /**
     * Unpacks one page of point bills. A null list becomes an empty list, and the third lambda
     * argument tells whether another page may follow.
     */
    class IntagralBillPageCallback(private val block: (List<IntagralBillBean>, Boolean, Boolean) -> Unit, private val isRefresh: Boolean) : Consumer<Any> {
        override fun accept(t: Any) {
            val result = (t as HttpResponse<*>).data as IntagralBillListBean?
            result?.also { bean ->
                val data = bean.list ?: emptyList()
                // The flag is true only when exactly 20 items arrive: 20 gives true, while 19 or
                // an empty list gives false. The isRefresh value fixed at construction is passed
                // back so the caller knows whether to replace or append.
                block(data, isRefresh, data.size == 20)
            }
        }
    }

    /**
     * Runs for every emitted response, whatever its code. The caller must therefore judge success
     * from the code it receives, not from the fact that it was called.
     */
    class ChangeResultCallback(private val block: (Int?, String) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            val result = (t as HttpResponse<*>)
            // When the server sends no message, a fixed fallback text is used instead.
            block(result.code, result.message ?: "更改成功")
        }
    }

    /**
     * Works like IntegralCountCallback, but the coin balance arrives as an Int.
     */
    class CoinCountCallback(private val block: (Int) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            val result = (t as HttpResponse<*>).data as CoinCountResult?
            result?.run { block(result.count) }
        }
    }

    /**
     * Behaves the same as IntagralBillPageCallback. loadCoinBills subscribes with this one.
     */
    class IntagralBillRefreshCallback(private val block: (List<IntagralBillBean>, Boolean, Boolean) -> Unit, private val isRefresh: Boolean) : Consumer<Any> {
        override fun accept(t: Any) {
            val result = (t as HttpResponse<*>).data as IntagralBillListBean?
            result?.also { bean ->
                val data = bean.list ?: emptyList()
                block(data, isRefresh, data.size == 20)
            }
        }
    }

    /**
     * Passes the coin detail list together with a flag that is true only when exactly 20 entries
     * came back.
     */
    class PayOutInPageCallback(private val block: (List<PayOutInBean>, Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            val result = (t as HttpResponse<*>).data as PayOutInListBean?
            result?.also { bean ->
                block(bean.list, bean.list.size == 20)
            }
        }
    }

    /**
     * 获取收款人信息成功后，回调收款人信息。
     */
    class BankBindInfoCallback(private val block: (Int?, BankBindInfo?, String) -> Unit) : Consumer<Any> {
        /**
         * On success the info is passed with code 0 and an empty message. Code 0 is what marks
         * success to the lambda it shares with BankBindErrorCallback.
         */
        override fun accept(t: Any) {
            val result = (t as HttpResponse<*>).data as BankBindInfo?
            result?.run { block(0, this, "") }
        }
    }

    /**
     * Uses the same lambda type as BankBindInfoCallback, so one lambda handles both outcomes. Only
     * an ApiException reaches the lambda, with its code, null info and its message. Any other
     * Throwable is just printed.
     */
    class BankBindErrorCallback(private val block: (Int?, BankBindInfo?, String) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            if (t is Throwable) {
                if (t is ApiException) {
                    block(t.code, null, t.message ?: "")
                }
                t.printStackTrace()
            }
        }
    }

    /**
     * 提交收款信息出错时，回调错误码与提示。
     */
    class ErrorCodeCallback : Consumer<Any> {

        private val block: (Int?, String) -> Unit

        constructor(block: (Int?, String) -> Unit) {
            this.block = block
        }

        /**
         * Every Throwable reaches the lambda. An ApiException supplies its own code and message,
         * falling back to a fixed network-failure text. Anything else is reported as -1 with that
         * same text.
         */
        override fun accept(t: Any) {
            if (t is Throwable) {
                if (t is ApiException) {
                    block((t as ApiException).code, t.message ?: "网络请求失败")
                } else {
                    block(-1, "网络请求失败")
                }
                t.printStackTrace()
            }
        }
    }

    /**
     * Each method casts this model back to WalletModel. If it is null, the request is silently
     * skipped.
     */
    override fun createModel(): WalletModel {
        return MineChargeModel()
    }

    /**
     * Fetches the recharge options and passes listBean.list to the lambda. A failure dismisses
     * loading and logs, but the lambda is never called.
     */
    override fun loadChargeList(block: (List<ChargeBean>) -> Unit) {
        view?.setLoading(true)
        (model as WalletModel?)?.getChargeList()?.subscribe(Consumer<Any> {
            view?.dismissLoading()
            ((it as HttpResponse<*>?)?.data as ChargeListBean?)?.also { listBean ->
                block(listBean.list)
            }
        }, Consumer<Any> { t ->
            view?.dismissLoading()
            if (t is Throwable) {
                if (t is ApiException) {
                    LogUtil.show(t.message)
                }
                t.printStackTrace()
            }
        }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

    }

    /**
     * Passes the TransRatioBean on success. On failure it logs first and then dismisses the
     * indicator, and the lambda is not called.
     */
    override fun loadTransRatio(block: (TransRatioBean) -> Unit) {
        view?.setLoading(true)
        (model as WalletModel?)?.getTransRatio()?.subscribe(Consumer<Any> {
            view?.dismissLoading()
            (it as HttpResponse<*>?)?.apply {
                (data as TransRatioBean?)?.run {
                    block(this)
                }
            }
        }, Consumer<Any> { t ->
            if (t is Throwable) {
                if (t is ApiException) {
                    LogUtil.show(t.message)
                }
                t.printStackTrace()
            }
            view?.dismissLoading()
        }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

    }

    /**
     * This is the Alipay recharge path: it first asks the server for an order for bean.id, then
     * launches payment with the returned data.
     */
    override fun selectCharge(bean: ChargeBean) {
        view?.setLoading(true)
        (model as WalletModel?)?.getAlipayRechargeOrder(bean.id.toString())?.subscribe(Consumer<Any> {
            view?.dismissLoading()
            ((it as HttpResponse<*>?)?.data as ChargeAlipayResult?)?.also { data ->
                EventBus.getDefault().post(PrepareChargeEvent(data.orderNo, bean))
                // 根据服务器端返回的支付参数, 拉起支付宝页面
                (view?.getContext2() as? Activity)?.let { activity ->
                    (model as WalletModel?)?.payWithAlipay(activity, data.returnData)?.subscribe(
                        PayResultConsumer, PayErrorConsumer, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                }
            }

        }, Consumer<Any> { t ->
            view?.dismissLoading()
            if (t is Throwable) {
                if (t is ApiException) {
                    LogUtil.show((t as ApiException).message)
                }
                t.printStackTrace()
            }
        }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

    }

    /**
     * Fetches point bills through getBillList. isRefresh goes to the model and comes back to the
     * lambda through the callback.
     */
    override fun loadPointBills(isRefresh: Boolean, block: (List<IntagralBillBean>, Boolean, Boolean) -> Unit) {
        (model as WalletModel?)?.getBillList(isRefresh)?.subscribe(IntagralBillPageCallback(block, isRefresh),
            IntagralBillErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

    }

    /**
     * Fetches bills through getPointBillList and reports them the same way as loadPointBills.
     */
    override fun loadCoinBills(isRefresh: Boolean, block: (List<IntagralBillBean>, Boolean, Boolean) -> Unit) {
        (model as WalletModel?)?.getPointBillList(isRefresh)?.subscribe(IntagralBillRefreshCallback(block, isRefresh),
            IntagralBillRefreshErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

    }

    /**
     * Neither balance method shows a loading indicator. On errors they only log, and the lambda is
     * not called.
     */
    override fun loadCount(block: (Int) -> Unit) {
        (model as WalletModel?)?.getCoinBalance()?.subscribe(CoinCountCallback(block),
            CoinErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

    }

    override fun loadBalance(block: (Double) -> Unit) {
        (model as WalletModel?)?.getPointBalance()?.subscribe(IntegralCountCallback(block),
            IntegralErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }

    /**
     * No loading indicator is set here, but the error consumer still calls dismissLoading before
     * it logs.
     */
    override fun loadCoinDetails(block: (List<PayOutInBean>, Boolean) -> Unit) {
        (model as WalletModel?)?.getCoinDetails()?.subscribe(PayOutInPageCallback(block),
            Consumer<Any> { t ->
                view?.dismissLoading()
                if (t is Throwable) {
                    if (t is ApiException) {
                        LogUtil.show(t.message)
                    }
                    t.printStackTrace()
                }
            }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

    }

    /**
     * 用来提现, 发起交易请求
     * @param block 回调请求是否成功
     */
    override fun createWithdraw(type: Int, count: Int, block: (Boolean) -> Unit) {
        // The lambda hears back exactly once per request: true on success and false on any error.
        // Loading is dismissed first in both cases.
        view?.setLoading(true)
        (model as WalletModel?)?.createWithdraw(type, count)?.subscribe(Consumer<Any> {
            view?.dismissLoading()
            block(true)

        }, Consumer<Any> { t ->
            if (t is Throwable) {
                if (t is ApiException) {
                    LogUtil.show((t as ApiException).message)
                }
                t.printStackTrace()
            }
            view?.dismissLoading()
            block(false)

        }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

    }

    /**
     * 提交交易请求, 完成后通过 block 回调请求是否成功.
     */
    override fun checkWithdraw(value: Int, block: (Boolean) -> Unit) {
        // Follows the same true/false pattern as createWithdraw, but goes through exchangePoints
        // with the given value.
        view?.setLoading(true)
        (model as WalletModel?)?.exchangePoints(value)?.subscribe(Consumer<Any> {
            view?.dismissLoading()
            block(true)

        }, Consumer<Any> { t ->
            if (t is Throwable) {
                if (t is ApiException) {
                    LogUtil.show(t.message)
                }
                t.printStackTrace()
            }
            view?.dismissLoading()
            block(false)

        }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

    }

    /**
     * 获取提现规则, 并在成功后进行回调.
     */
    override fun loadWithdrawRules(block: (BankBindRule) -> Unit) {
        // The lambda runs only when the response holds non-null BankBindRule data. Errors dismiss
        // loading after logging.
        view?.setLoading(true)
        (model as WalletModel?)?.getWithdrawRules()?.subscribe(Consumer {
            view?.dismissLoading()
            ((it as HttpResponse<*>?)?.data as BankBindRule?)?.also { data ->
                block(data)
            }
        }, Consumer { t ->
            if (t is Throwable) {
                if (t is ApiException) {
                    LogUtil.show(t.message)
                }
                t.printStackTrace()
            }
            view?.dismissLoading()
        }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }

    /**
     * 获取交易详情, 并在成功后进行回调.
     */
    override fun loadTransDetail(id: String, block: (TransDetailBean) -> Unit) {
        // Requests the detail for id and calls the lambda only for non-null data. Errors dismiss
        // loading, then log.
        view?.setLoading(true)
        (model as WalletModel?)?.getTransDetail(id)?.subscribe(Consumer {
            view?.dismissLoading()
            ((it as HttpResponse<*>?)?.data as TransDetailBean?)?.also { data ->
                block(data)
            }
        }, Consumer { t ->
            view?.dismissLoading()
            if (t is Throwable) {
                if (t is ApiException) {
                    LogUtil.show(t.message)
                }
                t.printStackTrace()
            }
        }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }

    /**
     * No loading indicator is shown. Success passes code 0 with the info, an ApiException passes
     * its code with null info, and other errors never reach the lambda.
     */
    override fun loadWithdrawUserInfo(block: (Int?, BankBindInfo?, String) -> Unit) {
        (model as WalletModel?)?.getWithdrawUserInfo()?.subscribe(
            BankBindInfoCallback(block),
            BankBindErrorCallback(block),
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }

    override fun submitWithdrawInfo(bankno: String, alipay: String, block: (Int?, String) -> Unit) {
        // Both values are encrypted before they reach the model, so only the encrypted strings are
        // submitted.
        val encodedBankno = AesCipher.encrypt(bankno)
        val encodedAlipay = AesCipher.encrypt(alipay)
        (model as WalletModel?)?.submitWithdrawPayInfo(encodedBankno, encodedAlipay)?.subscribe(
            ChangeResultCallback(block),
            ErrorCodeCallback(block),
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }

    /**
     * This is the WeChat recharge path: order first, then a PayReq built from the order's
     * parameters.
     */
    override fun payCharge(bean: ChargeBean) {
        view?.setLoading(true)
        (model as WalletModel?)?.getWechatRechargeOrder(bean.id.toString())?.subscribe(Consumer<Any> {
            view?.dismissLoading()
            ((it as HttpResponse<*>?)?.data as ChargeWechatResult?)?.also { data ->
                EventBus.getDefault().post(PrepareChargeEvent(data.orderNo, bean))
                // 将该app注册到微信
                val wxApi = WXAPIFactory.createWXAPI(view?.getContext2(), null)
                // The API object is created with a null app id and then registered with
                // BaseApplication's imHost value before any request is sent.
                wxApi.registerApp(BaseApplication.Companion.imHost)
                // 开始调用微信支付接口
                val wxInfo = data.chargeWechatData
                val req = PayReq()
                req.appId = wxInfo.appid
                req.partnerId = wxInfo.mchId
                req.prepayId = wxInfo.prepayId
                // Unlike the other fields, the package value is a fixed string rather than a value
                // from the server.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = wxInfo.nonceStr
                req.timeStamp = wxInfo.timestamp
                req.sign = wxInfo.sign
                // sendReq only hands the request to the WeChat app. Its outcome is not reported
                // back to this method.
                wxApi.sendReq(req)
            }

        }, Consumer<Any> { t ->
            view?.dismissLoading()
            if (t is Throwable) {
                if (t is ApiException) {
                    LogUtil.show((t as ApiException).message)
                }
                t.printStackTrace()
            }
        }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

    }

    /**
     * Holds no state, so a single object serves every loadBalance subscription. It logs only and
     * never calls the caller's lambda.
     */
    object IntegralErrorHandler : Consumer<Any> {
        override fun accept(t: Any) {
            if (t is Throwable) {
                if (t is ApiException) {
                    LogUtil.show(t.message)
                }
                t.printStackTrace()
            }
        }
    }

    /**
     * Serves as the error path for loadPointBills. Bill lambdas are not called on failure.
     */
    object IntagralBillErrorHandler : Consumer<Any> {
        override fun accept(t: Any) {
            if (t is Throwable) {
                if (t is ApiException) {
                    LogUtil.show(t.message)
                }
                t.printStackTrace()
            }
        }
    }

    /**
     * Serves as the error path for loadCount. An ApiException message is shown, and any Throwable
     * is printed.
     */
    object CoinErrorHandler : Consumer<Any> {
        override fun accept(t: Any) {
            if (t is Throwable) {
                if (t is ApiException) {
                    LogUtil.show(t.message)
                }
                t.printStackTrace()
            }
        }
    }

    /**
     * Serves as the error path for loadCoinBills, handling errors the same way as
     * IntagralBillErrorHandler.
     */
    object IntagralBillRefreshErrorHandler : Consumer<Any> {
        override fun accept(t: Any) {
            if (t is Throwable) {
                if (t is ApiException) {
                    LogUtil.show(t.message)
                }
                t.printStackTrace()
            }
        }
    }
}
