/*
 * Shows a previously bound Alipay account for editing and submits changes through the wallet
 * presenter. initView reads a BankBindInfo from the "data" argument, decrypts its account with
 * AesCipher and puts display forms of the name and account into the two fields. The save handler
 * reads those fields back and falls back to the stored values for any field still showing "*".
 * Confirming the dialog turns on loading and passes the account to submitWithdrawInfo with a
 * ToastAndFinishAction bound to this fragment.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import app.mine.binding.FragmentMineBindAlipayBinding
import app.mvp.Presenter
import app.storage.secure.AesCipher
import app.storage.secure.maskMiddle
import app.storage.secure.removeFirstCharOccurrences
import app.ui.base.BaseMvpFragment
import app.ui.dialog.MessageDialog
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.mine.bean.BankBindInfo
import com.torletor.android.mine.presenter.MineChargePresenter
import mine.mvp.WalletPresenter
import mine.mvp.WalletView

class BankAlipayBindFragment : BaseMvpFragment<WalletView, WalletPresenter, FragmentMineBindAlipayBinding>(), WalletView {
    /**
     * Kept so the save handler can recover the stored name and encrypted account; when it is null
     * both fallbacks become empty strings.
     */
    var bankBindInfo: BankBindInfo? = null

    override fun createBinding(layoutInflater: LayoutInflater): FragmentMineBindAlipayBinding {
        return FragmentMineBindAlipayBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): WalletPresenter {
        return MineChargePresenter()
    }

    override fun initView(view: View) {
        super.initView(view)
        dismissLoading()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val info = arguments?.getParcelable<BankBindInfo>("data")
        bankBindInfo = info
        if (info != null) {
            val realname = info.realname
            val alipay = AesCipher.decrypt(info.alipay)
            if (alipay.isNotBlank()) {

            }
            mBinding.mineBindAlipayStvName.updateText(realname.removeFirstCharOccurrences(), false)
            mBinding.mineBindAlipayStvAlipay.updateText(alipay.maskMiddle(), true)
        }

        mBinding.mineBindAlipayBtnSave.setOnClickListener {
            val name = mBinding.mineBindAlipayStvName.getText()
            val id = mBinding.mineBindAlipayStvAlipay.getText()
            if (name.isNullOrBlank() || id.isNullOrBlank()) {
                ToastUtils.showShort("")

            } else {
                val oldName = bankBindInfo?.realname ?: ""
                val oldId = AesCipher.decrypt(bankBindInfo?.alipay.orEmpty())
                // Example: an unedited account field still holds its masked text with "*", so
                // bankCard becomes the decrypted stored account, while an edited value without "*"
                // is used as typed.
                val realname = if (name.contains("*")) oldName else name
                val bankCard = if (id.contains("*")) oldId else id
                // This happens only when a stored fallback itself contains "*".
                if (realname.contains("*") || bankCard.contains("*")) {
                    ToastUtils.showShort("")
                } else {
                    MessageDialog(requireAppContext()).apply {
                        binding?.fourthText?.text = "请确认"
                        setContent("姓名:$name\n支付宝账号:$id")
                        setConfirm(text = "取消", action = BindCancelAction)
                        // The setCancel button carries the 确认 label and runs the submission, while
                        // the setConfirm button only runs the no-op BindCancelAction.
                        setCancel(text = "确认", action = {
                            setLoading(true)
                            (presenter as WalletPresenter?)?.submitWithdrawInfo("", bankCard, ToastAndFinishAction(this@BankAlipayBindFragment))
                        })
                    }.show()
                }
            }
        }
    }

    override fun initData() {

    }

    override fun isStateLayoutEnabled(): Boolean {
        return true
    }
}
