/*
 * Screen for exchanging points for cash paid to a bound bank card or Alipay account. initView
 * wires the option list, the amount field and five click targets to listener objects that call
 * back into this fragment. initData loads the withdraw rules, which overwrite ratio,
 * pointsMultiple and minPoints, and requests the balance. onResume fetches the bound accounts each
 * time the page returns and restores the last used method from per-user storage. requestExchange
 * checks an amount against those rules and the balance before a confirm dialog hands it to
 * SubmitRequestAction.
 */
package app.mine.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.mine.bean.BankBindInfo
import com.torletor.android.mine.presenter.MineChargePresenter
import app.mine.binding.FragmentMineTransBankBinding
import app.mine.adapter.TransBankAdapter
import mine.mvp.WalletPresenter
import mine.mvp.WalletView
import app.common.AuthDialogClickListener
import unnamed.TransferMethodClickListener
import app.ui.base.BaseMvpFragment
import app.ui.dialog.MessageDialog
import app.storage.secure.AesCipher
import app.storage.secure.MmkvStore
import app.storage.secure.Toaster
import app.storage.secure.maskMiddle
import app.storage.secure.maskMiddleExceptLast
import app.userKey

/**
 * 转账到银行卡
 */
class TransBankFragment : BaseMvpFragment<WalletView, WalletPresenter, FragmentMineTransBankBinding>(),
    WalletView {

    companion object {
        const val METHOD_NONE = 0

        /**
         * Static accessor that exposes the fragment's binding.
         */
        @JvmStatic
        fun bindingOf(fragment: TransBankFragment) = fragment.binding
    }
    /**
     * Unlike METHOD_NONE these are instance fields, and their values are what onResume compares
     * with the stored per-user int.
     */
    @JvmField val METHOD_BANK = 1
    @JvmField val METHOD_ALIPAY = 2

    val binding: FragmentMineTransBankBinding get() = mBinding

    //兑换比例
    var ratio = 0.0

    //可用余额
    var availablePoints = 0.0

    //银行卡和支付宝
    @JvmField var bankBindInfo: BankBindInfo? = null

    //当前选择的提现方式
    @JvmField var selectedMethod = METHOD_NONE

    /**
     * These defaults of 10 and 100 apply only until the rule callback in initData replaces them.
     */
    var pointsMultiple = 10 //兑换现金固定整数倍数
    var minPoints = 100 //兑换现金最低要求100
    var exchangeOptions = mutableListOf(50, 200, 1000, 3000, 5000)

    /**
     * The adapter is built on the same list instance as exchangeOptions, so changes to that list
     * show after a notify.
     */
    val optionAdapter = TransBankAdapter(exchangeOptions)

    override fun createPresenter(): WalletPresenter = MineChargePresenter()

    override fun createBinding(layoutInflater: LayoutInflater): FragmentMineTransBankBinding =
        FragmentMineTransBankBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        super.initView(view)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        mBinding.fragmentTransReview.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = optionAdapter
        }
        optionAdapter.setOnItemChildClickListener(TagItemClickListener(this@TransBankFragment))

        mBinding.fragmentTransEt.apply {
            addTextChangedListener(ResultTextWatcher(this@TransBankFragment))
        }

        // Each of the five views gets its own TransferMethodClickListener with this fragment and a
        // distinct first argument from 0 to 4.
        mBinding.fragmentTransBtn.setOnClickListener(TransferMethodClickListener(
            0, this))
        mBinding.fragmentTransLayoutMethod.setOnClickListener(TransferMethodClickListener(1, this))
        mBinding.fragmentTransBtnMethod.setOnClickListener(TransferMethodClickListener(2, this))
        mBinding.fragmentTransLayoutAlipay.setOnClickListener(TransferMethodClickListener(
            3, this))
        mBinding.fragmentTransLayoutBank.setOnClickListener(TransferMethodClickListener(
            4, this))
    }

    override fun initData() {
        presenter?.loadWithdrawRules { rule ->
            ratio = rule.ratio
            pointsMultiple = rule.base
            minPoints = rule.threadhold
            // The adapter also takes the new ratio, and the full refresh redraws every option with
            // it.
            optionAdapter.coinRate = rule.ratio
            optionAdapter.notifyDataSetChanged()
        }

        // The balance result goes to TransBalanceUpdater, which is given this fragment.
        presenter?.loadBalance(TransBalanceUpdater(this))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the bound accounts are fetched again each time the page
        // returns. Code 6001 shows the verification dialog, 0 applies the info, and any other code
        // shows the message and closes the activity.
        presenter?.loadWithdrawUserInfo { code, info, msg ->
            if (code == 6001) {
                // 未实名认证时提示去认证
                val dialog = MessageDialog(requireContext())
                dialog.setContent("尚未完成实名认证")
                dialog.hideTitle()
                // The confirm button is labelled cancel and the cancel button leads to
                // verification, with 0 and 1 telling AuthDialogClickListener which was pressed.
                dialog.setConfirm("取消", action = AuthDialogClickListener(0, this@TransBankFragment))
                dialog.setCancel("去认证", action = AuthDialogClickListener(1, this@TransBankFragment))
                dialog.show()
            } else if (code == 0) {
                // The info is stored even when null, and then the labels and method keep their
                // previous state.
                bankBindInfo = info
                if (info != null) {
                    val bankNo = AesCipher.decrypt(info.bankno)
                    val alipay = AesCipher.decrypt(info.alipay)
                    mBinding.fragmentTransTvBank.text = bankNo.maskMiddleExceptLast()
                    mBinding.fragmentTransTvAlipay.text = alipay.maskMiddle()
                    // 恢复上次使用的提现方式
                    if (MmkvStore.userStore.getInt(userKey(""), 0) == METHOD_ALIPAY && !alipay.isBlank()) {
                        mBinding.fragmentTransTvMethod.text =
                            "支付宝（${mBinding.fragmentTransTvAlipay.text}）"
                        selectedMethod = METHOD_ALIPAY
                        mBinding.fragmentTransIvAlipaySelect.visibility = View.VISIBLE
                        mBinding.fragmentTransIvBankSelect.visibility = View.GONE
                    } else if (MmkvStore.userStore.getInt(userKey(""), 0) == METHOD_BANK
                        && !bankNo.isBlank()) {
                        mBinding.fragmentTransTvMethod.text =
                            "银行卡（${mBinding.fragmentTransTvBank.text}）"
                        selectedMethod = METHOD_BANK
                        mBinding.fragmentTransIvBankSelect.visibility = View.VISIBLE
                        mBinding.fragmentTransIvAlipaySelect.visibility = View.GONE
                    }
                }
            } else {
                // For any code other than 0 or 6001, the screen cannot go on, so it shows the
                // message and finishes the hosting activity.
                Toaster.instance.showToast(msg)
                val context = requireContext()
                val activity = context as? Activity
                activity?.finish()
            }
        }
    }

    /**
     * The checks run in order: minimum, then multiple, then balance. With minPoints 100 and
     * pointsMultiple 10, 95 fails the minimum and 105 fails the multiple. 110 passes only if
     * availablePoints is at least 110.
     */
    fun requestExchange(points: Int) {
        if (points < minPoints) {
            Toaster.instance.showToast("最低兑换需要大于等于$minPoints")
        } else if (points % pointsMultiple != 0) {
            Toaster.instance.showToast("${pointsMultiple}的倍数")
        } else if (points > availablePoints) {
            Toaster.instance.showToast("超出可用积分数")
        } else {
            val dialog = MessageDialog(requireContext())
            dialog.hideTitle()
            // The cash shown is points times ratio, truncated by toInt; with ratio 0.01, 550
            // points shows 5.
            dialog.setContent("您将花费${points}积分来兑换现金${(points * ratio).toInt()}元，请确认")
            dialog.setConfirm("取消")
            // Only the button labelled confirm has an action, so submission starts only from
            // there.
            dialog.setCancel("确定", action = SubmitRequestAction(this, points))
            dialog.show()
        }
    }

}
