/*
 * Shows the point bill list with paging. Load-more is on and pull-to-refresh is off. initData asks
 * the presenter for the first page, and each page comes back through updateList. updateList
 * changes the shared billList that the adapter holds, then notifies the adapter to match.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mine.adapter.PointBillAdapter
import app.mine.binding.RefreshRecyclerBinding
import app.ui.base.BaseMvpFragment
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.IntagralBillBean
import com.torletor.android.mine.presenter.MineChargePresenter
import mine.mvp.WalletPresenter
import mine.mvp.WalletView

class MineIntagralFragment : BaseMvpFragment<WalletView, WalletPresenter, RefreshRecyclerBinding>(), WalletView {

    /**
     * The adapter holds this same list object, so updateList changes this list in place and never
     * replaces it.
     */
    private val billList = ArrayList<IntagralBillBean>()
    val binding: RefreshRecyclerBinding get() = mBinding
    /**
     * Built on first use, which is initView, so it always wraps billList.
     */
    private val adapter = lazy {
        PointBillAdapter(billList)
    }

    override fun createBinding(layoutInflater: LayoutInflater): RefreshRecyclerBinding {
        // Inflated without a parent; the root is later cast to LinearLayout, so a different root
        // type in the layout throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.fragment_mine_intagral_outin, null, false)

        // 缺少任一必需控件时抛出异常
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val itemList = requireChild<RecyclerView>(R.id.mine_intagral_outin_review)
        val refreshLayout = requireChild<SmartRefreshLayout>(R.id.mine_intagral_outin_smart)
        return RefreshRecyclerBinding(view as LinearLayout, itemList, refreshLayout)
    }

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireAppContext()))
        // Only the footer load-more gesture fetches pages; the header refresh is disabled.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener(BillRefreshListener2(this))
        binding.itemList.layoutManager = LinearLayoutManager(requireAppContext())
        binding.itemList.adapter = adapter.value
    }

    override fun initData() {
        // The first request passes true, so updateList clears any old rows. Inside the lambda,
        // this is the fragment.
        presenter?.loadPointBills(true) { list: List<IntagralBillBean>, isRefresh: Boolean, hasMore: Boolean ->
            updateList(this, list, isRefresh, hasMore)
        }
    }

    override fun createPresenter(): WalletPresenter = MineChargePresenter()

    companion object {

        fun updateList(
            fragment: MineIntagralFragment,
            newItems: List<IntagralBillBean>,
            isRefresh: Boolean,
            hasMore: Boolean,
        ) {
            if (isRefresh) {
                fragment.billList.clear()
            }
            // Taken after any clear and before adding. With 20 rows and 10 new ones, positionStart
            // is 20 and rows 20 to 29 are reported as inserted.
            val positionStart = fragment.billList.size
            fragment.billList.addAll(newItems)
            // When the server reports no further pages, the footer is set to no-more-data before
            // the load-more spinner is finished.
            if (!hasMore) {
                fragment.binding.refreshLayout.setNoMoreData(true)
            }
            fragment.binding.refreshLayout.finishLoadMore()
            // A refresh rebuilds everything because the old rows were removed; an append only
            // announces the new range.
            if (isRefresh) {
                fragment.adapter.value.notifyDataSetChanged()
            } else {
                fragment.adapter.value.notifyItemRangeInserted(
                    positionStart,
                    newItems.size
                )
            }
        }
    }
}
