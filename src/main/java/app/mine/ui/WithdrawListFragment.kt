/*
 * Shows the user's withdrawal bill list with paging. initView sets up the list, its divider and
 * item click, and a load-more footer whose listener is BillRefreshListener. initData requests the
 * first page with refresh true. onBillsLoaded takes each page the presenter returns: it clears on
 * refresh, marks the end when there is no more data, stops the footer and appends.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.torletor.android.mine.bean.IntagralBillBean
import com.torletor.android.mine.presenter.MineChargePresenter
import app.mine.adapter.WithdrawBillAdapter
import app.mine.binding.FragmentMineWithdrawListBinding
import app.mine.decoration.ListDividerDecoration
import mine.mvp.WalletPresenter
import mine.mvp.WalletView
import app.ui.base.BaseMvpFragment

/**
 * 提现列表
 */
class WithdrawListFragment : BaseMvpFragment<WalletView, WalletPresenter, FragmentMineWithdrawListBinding>(),
    WalletView {

    companion object {
        const val FIRST_PAGE = 0
    }

    /**
     * The adapter is built on this same list instance, so the list on screen changes only through
     * mutating bills and then notifying.
     */
    val bills = mutableListOf<IntagralBillBean>()
    val billAdapter = WithdrawBillAdapter(bills)

    override fun createPresenter(): WalletPresenter = MineChargePresenter()

    override fun createBinding(layoutInflater: LayoutInflater): FragmentMineWithdrawListBinding =
        FragmentMineWithdrawListBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        super.initView(view)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        mBinding.mineWithdrawListReview.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ListDividerDecoration(requireContext(), 0))
            adapter = billAdapter
        }
        billAdapter.setOnItemClickListener(BillItemClickListener(this))
        mBinding.mineWithdrawListSmartlayout.setRefreshFooter(ClassicsFooter(requireContext()))
        mBinding.mineWithdrawListSmartlayout.setOnLoadMoreListener(BillRefreshListener(this))
    }

    override fun initData() {
        presenter?.loadCoinBills(true) { list, refresh, hasMore ->
            onBillsLoaded(list, refresh, hasMore)
        }
    }

    /**
     * For a load-more page of 10 after 20 bills, start is 20 and rows 20 to 29 are inserted. A
     * refresh clears first and uses a full change notification instead.
     */
    fun onBillsLoaded(list: List<IntagralBillBean>, refresh: Boolean, hasMore: Boolean) {
        if (refresh) {
            bills.clear()
        }
        if (!hasMore) {
            // The no-more-data flag is never reset in this fragment, so a later refresh with more
            // pages still leaves the footer in its finished state.
            mBinding.mineWithdrawListSmartlayout.setNoMoreData(true)
        }
        // finishLoadMore is called for every result, so the footer's loading state ends on both
        // refresh and load-more.
        mBinding.mineWithdrawListSmartlayout.finishLoadMore()
        val start = bills.size
        bills.addAll(list)
        if (refresh) {
            billAdapter.notifyDataSetChanged()
        } else {
            billAdapter.notifyItemRangeInserted(start, list.size)
        }
    }
}
