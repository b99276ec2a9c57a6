/*
 * Lets the user convert points into coins, either by tapping a preset amount or by typing one. The
 * rate, step and minimum start with defaults and are replaced when the presenter's loadTransRatio
 * callback runs. The typed field shows a live coin preview. Every request, from the list or from
 * the button, goes through exchange, which checks the minimum, the step and the available points
 * before a confirmation dialog hands the amount to PageLoadAction.
 */
package app.mine.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.mine.adapter.TransCoinAdapter
import app.mine.binding.FragmentMineTransCoinBinding
import mine.mvp.WalletPresenter
import mine.mvp.WalletView
import app.ui.base.BaseMvpFragment
import app.ui.dialog.MessageDialog
import app.mvp.Presenter
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.mine.R
import com.torletor.android.mine.presenter.MineChargePresenter

class MineTransCoinFragment : BaseMvpFragment<WalletView, WalletPresenter, ViewBinding>(), WalletView {
    /**
     * Coins per point. It stays 0.0 until loadTransRatio answers, so previews and dialog figures
     * read 0 before then.
     */
    var ratio = 0.0
    @get:JvmName("viewBinding") val binding: ViewBinding get() = mBinding
    /**
     * While this stays 0.0, exchange rejects every amount that passes its first two checks.
     */
    var availablePoints = 0.0
    var multiple = 10
    var minAmount = 100
    /**
     * AmountItemClickListener indexes this list by adapter position, so its order must match the
     * adapter's rows. With the default minimum of 100, the first two presets fail.
     */
    var amounts = mutableListOf(15, 60, 300, 1200, 6000)
    val adapter: TransCoinAdapter = TransCoinAdapter(amounts)

    /**
     * The checks run in the order minimum, step, then points, and the first failure shows its
     * toast. Example with minAmount 100, multiple 10, availablePoints 500 and ratio 0.5: 95 fails
     * the minimum, 105 fails the step, 600 exceeds the points, and 300 opens a dialog quoting 150
     * coins.
     */
    fun exchange(amount: Int) {
        if (amount < minAmount) {
            ToastUtils.showShort(StringBuilder("最低兑换需要大于等于").append(minAmount).toString())
        } else if (amount % multiple != 0) {
            ToastUtils.showShort(StringBuilder("其他输入金额仅支持").append(multiple).append("的倍数").toString())
        } else {
            when {
                amount.toDouble() > availablePoints -> {
                    ToastUtils.showShort("超出可用积分数")
                }

                else -> {
                    val dialog = MessageDialog(requireAppContext())
                    // The coin figure is amount times ratio, cut toward zero, so 25 points at
                    // ratio 0.3 quote 7 coins.
                    dialog.setContent(StringBuilder("您将花费").append(amount).append("积分来兑换")
                        .append((amount.toDouble() * ratio).toInt()).append("金币，请确认").toString())

                    dialog.hideTitle()
                    // The confirm slot gets the cancel label. The exchange runs only from the
                    // cancel slot, which passes this fragment and the amount to PageLoadAction.
                    dialog.setConfirm("取消")
                    dialog.setCancel("确定", action = PageLoadAction(this, amount))
                    dialog.show()
                }
            }
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_mine_trans_coin, null, false)
        // id is set again before each lookup, so when one lookup fails the code after the nested
        // checks names that view.
        var id = R.id.fragment_trans_btn
        val fragmentTransBtn = view.findViewById<LinearLayout>(id)
        if (fragmentTransBtn != null) {
            id = R.id.fragment_trans_et
            val fragmentTransEt = view.findViewById<EditText>(id)
            if (fragmentTransEt != null) {
                id = R.id.fragment_trans_other_annotation
                val fragmentTransOtherAnnotation = view.findViewById<TextView>(id)
                if (fragmentTransOtherAnnotation != null) {
                    id = R.id.fragment_trans_review
                    val fragmentTransReview = view.findViewById<RecyclerView>(id)
                    if (fragmentTransReview != null) {
                        id = R.id.fragment_trans_text_annotation
                        val fragmentTransTextAnnotation = view.findViewById<TextView>(id)
                        if (fragmentTransTextAnnotation != null) {
                            id = R.id.fragment_trans_tv_balance
                            val fragmentTransTvBalance = view.findViewById<TextView>(id)
                            if (fragmentTransTvBalance != null) {
                                id = R.id.fragment_trans_tv_result
                                val fragmentTransTvResult = view.findViewById<TextView>(id)
                                if (fragmentTransTvResult != null) {
                                    return FragmentMineTransCoinBinding(
                                        view as LinearLayout,
                                        fragmentTransBtn,
                                        fragmentTransEt,
                                        fragmentTransOtherAnnotation,
                                        fragmentTransReview,
                                        fragmentTransTextAnnotation,
                                        fragmentTransTvBalance,
                                        fragmentTransTvResult
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        (binding as FragmentMineTransCoinBinding).fragmentTransReview.run {
            layoutManager = LinearLayoutManager(requireAppContext())
            // The qualified this points to the fragment's adapter field, because inside run the
            // bare name would mean the RecyclerView's own property.
            adapter = this@MineTransCoinFragment.adapter
        }
        adapter.setOnItemChildClickListener(AmountItemClickListener(this))
        (binding as FragmentMineTransCoinBinding).fragmentTransEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows amount times ratio, cut toward zero, as the user types: 250 at ratio 0.4 shows
            // 100. Empty or non-integer text makes toInt throw, which clears the result. A null
            // Editable leaves it unchanged. No minimum or step check happens here.
            override fun afterTextChanged(s: Editable?) {
                try {
                    val exc = s?.toString()?.toInt()?.toDouble() ?: return
                    (binding as FragmentMineTransCoinBinding).fragmentTransTvResult.text = (exc * ratio).toInt().toString()
                } catch (e: Exception) {
                    (binding as FragmentMineTransCoinBinding).fragmentTransTvResult.text = ""
                }
            }

        })
        (binding as FragmentMineTransCoinBinding).fragmentTransBtn.setOnClickListener {
            // Parse failures, such as an empty field, are swallowed, so the button then does
            // nothing. Valid numbers go through the same exchange checks as the presets.
            try {
                val exc = (binding as FragmentMineTransCoinBinding).fragmentTransEt.text.toString().toInt()
                exchange(exc)
            }catch (e:Exception){}
        }
    }

    /**
     * Both loads run only if the presenter is a WalletPresenter. The balance result goes to
     * BalanceUpdateHandler, and the ratio result arrives in the lambda below.
     */
    override fun initData() {
        (presenter as? WalletPresenter)?.loadBalance(BalanceUpdateHandler(this))
        (presenter as? WalletPresenter)?.loadTransRatio {
            ratio = it.ratio
            multiple = it.base
            minAmount = it.threadhold
            adapter.coinRate = it.ratio
            // Redraws every row so their coin figures use the new coinRate.
            adapter.notifyDataSetChanged()
        }
    }

    override fun createPresenter(): WalletPresenter {
        return MineChargePresenter()
    }

    override fun isStateLayoutEnabled(): Boolean = true

    companion object {
        const val ZERO = 0
    }

}
