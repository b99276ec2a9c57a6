package app.mine.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.mine.bean.BankBindInfo
import com.torletor.android.mine.presenter.MineChargePresenter
import app.mine.binding.FragmentMineTransBankBinding
import app.mine.adapter.MomentAdapter
import mine.mvp.WalletPresenter
import mine.mvp.WalletView
import app.common.AuthDialogClickListener
import unnamed.TransferMethodClickListener
import app.ui.base.BaseMvpFragment
import app.ui.dialog.MessageDialog
import app.storage.secure.AesCipher
import app.storage.secure.MmkvStore
import app.storage.secure.Toaster
import app.util.maskAccount
import app.util.maskBankCard
import app.userKey

/**
 * 转账到银行卡
 */
class TransBankFragment : BaseMvpFragment<WalletPresenter, FragmentMineTransBankBinding>(),
    WalletView {

    companion object {
        const val METHOD_NONE = 0
    }
    val METHOD_BANK = 1
    val METHOD_ALIPAY = 2

    //兑换比例
    var ratio = 0.0

    //可用余额
    var availablePoints = 0.0

    //银行卡和支付宝
    var bankBindInfo: BankBindInfo? = null

    //当前选择的提现方式
    var selectedMethod = METHOD_NONE

    var pointsMultiple = 10 //兑换现金固定整数倍数
    var minPoints = 100 //兑换现金最低要求100
    var exchangeOptions = mutableListOf(50, 200, 1000, 3000, 5000)

    val optionAdapter = MomentAdapter(exchangeOptions)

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
        optionAdapter.itemClickListener = ExchangeOptionClickListener(this@TransBankFragment)

        mBinding.fragmentTransEt.apply {
            addTextChangedListener(ResultTextWatcher(this@TransBankFragment))
        }

        mBinding.fragmentTransBtn.setOnClickListener(TransferMethodClickListener(
            transferMethodIndex = 0, this))
        mBinding.fragmentTransLayoutMethod.setOnClickListener(TransferMethodClickListener(1, this))
        mBinding.fragmentTransBtnMethod.setOnClickListener(TransferMethodClickListener(2, this))
        mBinding.fragmentTransLayoutAlipay.setOnClickListener(TransferMethodClickListener(
            transferMethodIndex = 3, this))
        mBinding.fragmentTransLayoutBank.setOnClickListener(TransferMethodClickListener(
            transferMethodIndex = 4, this))
    }

    override fun initData() {
        presenter?.loadWithdrawRules { rule ->
            ratio = rule.ratio
            pointsMultiple = rule.base
            minPoints = rule.threadhold
            optionAdapter.ratio = rule.ratio
            optionAdapter.notifyDataSetChanged()
        }

        presenter?.loadBalance(ApplySuccessCallback(this))
    }

    override fun onResume() {
        super.onResume()
        presenter?.loadWithdrawUserInfo { code, info, msg ->
            if (code == 6001) {
                // 未实名认证时提示去认证
                val dialog = MessageDialog(requireContext())
                dialog.setMessage("尚未完成实名认证")
                dialog.hideTitle()
                dialog.setNegativeButton("取消", listener = AuthDialogClickListener(0, this@TransBankFragment))
                dialog.setPositiveButton("去认证", listener = AuthDialogClickListener(1, this@TransBankFragment))
                dialog.show()
            } else if (code == 0) {
                bankBindInfo = info
                if (info != null) {
                    val bankNo = AesCipher.instance.decrypt(info.bankno)
                    val alipay = AesCipher.instance.decrypt(info.alipay)
                    mBinding.fragmentTransTvBank.text = maskBankCard(bankNo)
                    mBinding.fragmentTransTvAlipay.text = maskAccount(alipay)
                    // 恢复上次使用的提现方式
                    if (MmkvStore.getInstance().getInt(userKey(""), 0) == METHOD_ALIPAY && !alipay.isBlank()) {
                        mBinding.fragmentTransTvMethod.text =
                            "支付宝（${mBinding.fragmentTransTvAlipay.text}）"
                        selectedMethod = METHOD_ALIPAY
                        mBinding.fragmentTransIvAlipaySelect.visibility = View.VISIBLE
                        mBinding.fragmentTransIvBankSelect.visibility = View.GONE
                    } else if (MmkvStore.getInstance().getInt(userKey(""), 0) == METHOD_BANK
                        && !bankNo.isBlank()) {
                        mBinding.fragmentTransTvMethod.text =
                            "银行卡（${mBinding.fragmentTransTvBank.text}）"
                        selectedMethod = METHOD_BANK
                        mBinding.fragmentTransIvBankSelect.visibility = View.VISIBLE
                        mBinding.fragmentTransIvAlipaySelect.visibility = View.GONE
                    }
                }
            } else {
                Toaster.instance.showToast(msg)
                val context = requireContext()
                val activity = context as? Activity
                activity?.finish()
            }
        }
    }

    fun exchangePoints(points: Int) {
        if (points < minPoints) {
            Toaster.instance.showToast("最低兑换需要大于等于$minPoints")
        } else if (points % pointsMultiple != 0) {
            Toaster.instance.showToast("${pointsMultiple}的倍数")
        } else if (points > availablePoints) {
            Toaster.instance.showToast("超出可用积分数")
        } else {
            val dialog = MessageDialog(requireContext())
            dialog.hideTitle()
            dialog.setMessage("您将花费${points}积分来兑换现金${(points * ratio).toInt()}元，请确认")
            dialog.setNegativeButton("取消")
            dialog.setPositiveButton("确定", listener = ExchangeConfirmListener(this, points))
            dialog.show()
        }
    }

}
