package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.LazyUtils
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

class MineIntagralFragment : BaseMvpFragment<RefreshRecyclerBinding, WalletPresenter>(), WalletView {

    private val billList = ArrayList<IntagralBillBean>()
    private val adapter = LazyUtils.lazyOf {
        PointBillAdapter(billList)
    }

    override fun createBinding(layoutInflater: LayoutInflater): RefreshRecyclerBinding {
        val view = layoutInflater.inflate(R.layout.fragment_mine_intagral_outin, null, false)

        // 缺少任一必需控件时抛出异常
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val itemList = requireChild<RecyclerView>(R.id.mine_intagral_outin_review)
        val refreshLayout = requireChild<SmartRefreshLayout>(R.id.mine_intagral_outin_smart)
        return RefreshRecyclerBinding(view as LinearLayout, itemList, refreshLayout)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireAppContext()))
        binding.refreshLayout.B = false
        binding.refreshLayout.y(BillRefreshListener2(this))
        binding.itemList.layoutManager = LinearLayoutManager(requireAppContext())
        binding.itemList.adapter = adapter.value
    }

    override fun loadData() {
        presenter?.loadPointBills(true) { list: List<IntagralBillBean>, isRefresh: Boolean, hasMore: Boolean ->
            updateList(this, list, isRefresh, hasMore)
        }
    }

    override fun createPresenter(): WalletPresenter = MineChargePresenter()

    companion object {

        private fun updateList(
            fragment: MineIntagralFragment,
            newItems: List<IntagralBillBean>,
            isRefresh: Boolean,
            hasMore: Boolean,
        ) {
            if (isRefresh) {
                fragment.billList.clear()
            }
            val positionStart = fragment.billList.size
            fragment.billList.addAll(newItems)
            if (!hasMore) {
                fragment.binding.refreshLayout.x(true)
            }
            fragment.binding.refreshLayout.h()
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
