/*
 * Shows the details of one bill. createBinding looks up twenty views by hand and fails with the
 * name of the first one missing. initData asks the wallet presenter for the record named by the
 * salesid argument and fills the text fields. Only the Alipay row or the bank card row is made
 * visible, chosen by the pay channel. With a blank or absent salesid nothing is requested, so the
 * views keep their layout values.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import app.mine.binding.TransDetailBinding
import mine.mvp.WalletPresenter
import mine.mvp.WalletView
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.widget.TitleBarLayout
import com.torletor.android.mine.R
import com.torletor.android.mine.presenter.MineChargePresenter

/**
 * 账单详情
 */
class TransDetailFragment : BaseMvpFragment<WalletView, WalletPresenter, TransDetailBinding>(), WalletView {

    /**
     * Because the presenter type parameter is WalletPresenter, initData can call loadTransDetail
     * on it; MineChargePresenter is the implementation used here.
     */
    override fun createPresenter(): WalletPresenter = MineChargePresenter()

    override fun createBinding(layoutInflater: LayoutInflater): TransDetailBinding {
        //加载布局并绑定必需的控件，缺少控件时抛出异常
        val view = layoutInflater.inflate(R.layout.fragment_mine_trans_detail, null, false)
        // missingId always holds the id currently being looked up. When a lookup fails and control
        // leaves the block, the code after it can still name that view.
        var missingId = R.id.mine_trans_detail_alipay
        // return@run only leaves this block on the first null lookup. The plain return inside the
        // block returns the finished binding from createBinding itself.
        run {
            val alipay = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_bank
            // Lookups stop at the first missing view. For example, if the bank view is absent,
            // missingId still equals R.id.mine_trans_detail_bank when the exception below is
            // thrown.
            val bank = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_endtime
            val endtime = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_honey
            val honey = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_money
            val money = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_order
            val order = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_phone
            val phone = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_state
            val state = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_time
            val time = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_title_alipay
            val titleAlipay = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_title_bank
            val titleBank = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_title_endtime
            val titleEndtime = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_title_honey
            val titleHoney = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_title_money
            val titleMoney = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_title_order
            val titleOrder = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_title_phone
            val titlePhone = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_title_state
            val titleState = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_title_time
            val titleTime = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.mine_trans_detail_titlebar
            val titleBar = view.findViewById<TitleBarLayout>(missingId) ?: return@run
            // The arguments must follow the constructor order of TransDetailBinding. The root cast
            // throws ClassCastException if the layout root is not a RelativeLayout.
            return TransDetailBinding(
                view as RelativeLayout,
                alipay, bank, endtime, honey, money,
                order, phone, state, time, titleAlipay,
                titleBank, titleEndtime, titleHoney, titleMoney, titleOrder,
                titlePhone, titleState, titleTime, titleBar
            )
        }
        // Reached only when some lookup returned null. getResourceName turns the integer id into
        // its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Lets the base class show loading, empty or error states around this screen while the detail
     * request runs.
     */
    override fun isStateLayoutEnabled(): Boolean = true

    override fun initView(view: View) {
        super.initView(view)

        // Dark status bar icons keep them readable on this screen's light title bar background.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initData() {
        // Missing arguments and a missing key both give an empty string, which the blank check
        // below treats as having no id.
        val token = arguments?.getString("salesid") ?: ""
        if(token.isNotBlank()) {
            (presenter as WalletPresenter?)?.loadTransDetail(token) { data ->
                mBinding.mineTransDetailOrder.text = data.salesid
                mBinding.mineTransDetailPhone.text = data.cellphone
                mBinding.mineTransDetailTime.text = data.createTime
                // points is converted with toString because TextView.text needs a CharSequence.
                mBinding.mineTransDetailHoney.text = data.points.toString()
                mBinding.mineTransDetailEndtime.text = data.estimatedTime
                mBinding.mineTransDetailState.text = data.statusName

                // Both account texts are set whatever the channel; only visibility depends on
                // payChannel.
                mBinding.mineTransDetailBank.text = data.bankCard
                mBinding.mineTransDetailAlipay.text = data.alipayAccountNo
                // Exact, case-sensitive match. Any other channel value leaves both payment rows at
                // their layout visibility.
                if(data.payChannel == "AL_PAY"){
                    mBinding.mineTransDetailAlipay.visibility = View.VISIBLE
                    mBinding.mineTransDetailTitleAlipay.visibility = View.VISIBLE
                }else if(data.payChannel == "BANKCARD"){
                    mBinding.mineTransDetailBank.visibility = View.VISIBLE
                    mBinding.mineTransDetailTitleBank.visibility = View.VISIBLE
                }
                // amount is assigned without conversion, so it is already text.
                mBinding.mineTransDetailMoney.text = data.amount
            }
        }

    }



}
