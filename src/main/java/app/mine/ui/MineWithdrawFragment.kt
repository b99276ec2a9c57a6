/*
 * Withdraw page. Most rows pass a numeric action code to WithdrawClickListener. The withdraw
 * button and the rule row share clickListener, which first checks the withdraw_enable flag in
 * MmkvStore. The withdraw button loads the user's bank info; on code 0 it shows the decrypted,
 * masked card and Alipay numbers and reveals the method panel. On code 6001 it offers face
 * verification. The balance reloads on every resume.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.mine.binding.MineWithdrawBinding
import app.storage.secure.AesCipher as SecretCodec
import app.storage.secure.MmkvStore
import app.storage.secure.Toaster
import unnamed.WithdrawClickListener
import app.storage.secure.maskMiddle
import app.storage.secure.maskMiddleExceptLast
import app.ui.base.BaseMvpFragment
import app.ui.dialog.MaterialDialog
import app.ui.dialog.MessageDialog
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.BankBindInfo
import com.torletor.android.mine.bean.BankBindRule
import com.torletor.android.mine.presenter.MineChargePresenter
import mine.mvp.WalletPresenter
import mine.mvp.WalletView

/**
 * 提现页面
 *
 */
class MineWithdrawFragment : BaseMvpFragment<WalletView, WalletPresenter, MineWithdrawBinding>(), WalletView {

    @JvmField var bankBindInfo: BankBindInfo? = null

    val binding: MineWithdrawBinding get() = mBinding

    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        if (MmkvStore.getString("withdraw_enable") != "1") {
            Toaster.show("提现功能暂时关闭")
            return@OnClickListener
        }
        if (v === binding.transBtn) {
            /**
             * 直接提现按钮
             */
            setLoading(true)
            // The loading state is shown before the request and dismissed first in the callback,
            // whatever the code.
            presenter?.loadWithdrawUserInfo { code: Int?, bankBindInfo2: BankBindInfo?, msg: String ->
                dismissLoading()
                // Codes other than 0 and 6001 only dismiss the loading state.
                when (code) {
                    DEFAULT_CODE -> {
                        this@MineWithdrawFragment.bankBindInfo = bankBindInfo2
                        bankBindInfo2?.let {
                            val bankno = it.bankno
                            val alipay = it.alipay
                            // Both values are stored encrypted; they are decrypted and masked
                            // before display.
                            binding.tvBank.text = SecretCodec.decrypt(bankno).maskMiddleExceptLast()
                            binding.tvAlipay.text = SecretCodec.decrypt(alipay).maskMiddle()
                        }
                        // Shown on success even when the bank info is null; the text views then
                        // keep their old text.
                        binding.layoutMethodContainer.visibility = View.VISIBLE
                    }
                    // This code means real-name verification is missing. The dialog's confirm slot
                    // is labelled "取消" and does nothing.
                    6001 -> {
                        MessageDialog(requireAppContext()).apply {
                            setContent("尚未完成实名认证")
                            hideTitle()
                            setConfirm("取消", action = NoOpAction.INSTANCE)
                            // The cancel slot, labelled "去认证", starts face verification.
                            setCancel("去认证", action = FaceVerifyAction(this@MineWithdrawFragment))
                            show()
                        }
                    }
                }
            }
            return@OnClickListener
        }
        if (v === binding.rule) {
            // The rule text is fetched on each tap and shown in a fresh dialog.
            presenter?.loadWithdrawRules { rule: BankBindRule ->
                MaterialDialog(requireAppContext()).apply {
                    setMessage(rule.rule, false)
                    setTitle("提现规则")
                    setConfirmButton("确定")
                    show()
                }
            }
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): MineWithdrawBinding {
        // Inflated without a parent; every required child is looked up by ID and a missing one
        // throws with its resource name.
        val view = layoutInflater.inflate(R.layout.fragment_mine_withdraw, null, false)

        // 缺少任一必需控件时抛出异常
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val agreement = requireChild<TextView>(R.id.mine_withdraw_agreement)
        val changeBankCard = requireChild<LinearLayout>(R.id.mine_withdraw_change_bank_card)
        val controller = requireChild<RelativeLayout>(R.id.mine_withdraw_controller)
        val detail = requireChild<LinearLayout>(R.id.mine_withdraw_detail)
        val honeyAvailable = requireChild<TextView>(R.id.mine_withdraw_honey_available)
        val honeyAvailableText = requireChild<TextView>(R.id.mine_withdraw_honey_available_text)
        val integralDetail = requireChild<LinearLayout>(R.id.mine_withdraw_integral_detail)
        val layoutAlipay = requireChild<LinearLayout>(R.id.mine_withdraw_layout_alipay)
        val layoutBank = requireChild<LinearLayout>(R.id.mine_withdraw_layout_bank)
        val layoutMethod = requireChild<LinearLayout>(R.id.mine_withdraw_layout_method)
        val layoutMethodContainer = requireChild<RelativeLayout>(R.id.mine_withdraw_layout_method_container)
        val rule = requireChild<LinearLayout>(R.id.mine_withdraw_rule)
        val transBtn = requireChild<TextView>(R.id.mine_withdraw_trans_btn)
        val transToCoinBtn = requireChild<LinearLayout>(R.id.mine_withdraw_trans_to_coin_btn)
        val tvAlipay = requireChild<TextView>(R.id.mine_withdraw_tv_alipay)
        val tvBank = requireChild<TextView>(R.id.mine_withdraw_tv_bank)
        // The root is cast to LinearLayout and the children are passed in the order the binding
        // expects.
        return MineWithdrawBinding(
            view as LinearLayout,
            agreement, changeBankCard, controller, detail, honeyAvailable,
            honeyAvailableText, integralDetail, layoutAlipay, layoutBank,
            layoutMethod, layoutMethodContainer, rule, transBtn,
            transToCoinBtn, tvAlipay, tvBank
        )
    }

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        //提现到银行卡或支付宝
        binding.changeBankCard.setOnClickListener(WithdrawClickListener(2, this))
        //零钱明细
        binding.detail.setOnClickListener(WithdrawClickListener(1, this))
        //提现规则
        binding.rule.setOnClickListener(clickListener)
        //积分明细
        binding.integralDetail.setOnClickListener(WithdrawClickListener(3, this))
        //切换支付宝
        binding.layoutAlipay.setOnClickListener(WithdrawClickListener(4, this))
        //直接提现按钮
        binding.transBtn.setOnClickListener(clickListener)
        //银行卡
        binding.layoutBank.setOnClickListener(WithdrawClickListener(5, this))
        // Gets the same code 5 as the bank row, so both rows act the same.
        binding.layoutMethod.setOnClickListener(WithdrawClickListener(5, this))
        binding.layoutMethodContainer.setOnClickListener(WithdrawClickListener(6, this))
        //积分兑换金币
        binding.transToCoinBtn.setOnClickListener(WithdrawClickListener(0, this))
        binding.agreement.setOnClickListener(WithdrawClickListener(7, this))
    }

    /**
     * Nothing loads here; the balance is fetched in onResume instead.
     */
    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume so returning from another screen shows the current balance, e.g.
        // 3.5 as "3.50".
        presenter?.loadBalance {
            binding.honeyAvailable.text = "%.2f".format(it)
        }
    }

    companion object {
        /**
         * The success code from the withdraw-info request.
         */
        private const val DEFAULT_CODE = 0
    }

    override fun createPresenter(): WalletPresenter {
        return MineChargePresenter()
    }
}
