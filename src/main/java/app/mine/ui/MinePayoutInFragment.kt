/*
 * Shows a paged list of PayOutInBean records in a RecyclerView inside a SmartRefreshLayout that
 * allows load-more but not pull-to-refresh. createBinding builds a RefreshListBinding2 from the
 * two required views and fails with the missing view's resource name. initData asks the presenter
 * for coin details and appends each returned page to payouts. The lazily built CoinBillAdapter
 * holds that same list, so rows reach the adapter only through appends followed by range-insert
 * notifications.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.mine.adapter.CoinBillAdapter
import app.mine.binding.RefreshListBinding2
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.PayOutInBean
import com.torletor.android.mine.presenter.MineChargePresenter
import mine.mvp.WalletPresenter
import mine.mvp.WalletView

class MinePayoutInFragment : BaseMvpFragment<WalletView, WalletPresenter, ViewBinding>() , WalletView{

    /**
     * Only appended to, so the positions passed to notifyItemRangeInserted stay valid.
     */
    val payouts = mutableListOf<PayOutInBean>()
    @get:JvmName("viewBinding") val binding: ViewBinding get() = mBinding
    /**
     * Created on first access in initView and bound to payouts itself, not to a copy.
     */
    val adapter by lazy { CoinBillAdapter(payouts) }
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_mine_payoutin, null, false)
        // missingId tracks the lookup in progress so the exception names the first absent view.
        var missingId = R.id.mine_payoutin_review
        val recyclerView = view.findViewById<RecyclerView>(missingId)
        if (recyclerView != null) {
            missingId = R.id.mine_payoutin_smart
            val refreshLayout = view.findViewById<SmartRefreshLayout>(missingId)
            if (refreshLayout != null) {
                return RefreshListBinding2(view as LinearLayout, recyclerView, refreshLayout)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView(view: View) {
        super.initView(view)
        // Once the status bar is set to dark icons, the refresh layout is configured for load-more
        // only, with a classic footer and a listener given this fragment.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        (binding as RefreshListBinding2).refreshLayout.setRefreshFooter(ClassicsFooter(requireAppContext()))
        (binding as RefreshListBinding2).refreshLayout.setEnableRefresh(false)
        (binding as RefreshListBinding2).refreshLayout.setOnLoadMoreListener(LoadMoreRefreshListener(this))

        (binding as RefreshListBinding2).recyclerView.layoutManager = LinearLayoutManager(requireAppContext())
        (binding as RefreshListBinding2).recyclerView.adapter = adapter
    }

    /**
     * Each callback appends one page and always ends the load-more animation, whether or not more
     * data exists.
     */
    override fun initData() {
        (presenter as WalletPresenter?)?.loadCoinDetails { beans, hasMore ->
            val childPos = payouts.size
            payouts.addAll(beans)
            // Marking no more data makes the footer show its end state and stops further
            // load-more.
            if(!hasMore) {
                (binding as RefreshListBinding2).refreshLayout.setNoMoreData(true)
            }
            (binding as RefreshListBinding2).refreshLayout.finishLoadMore()
            adapter.notifyItemRangeInserted(childPos, beans.size)
        }
    }

    override fun createPresenter(): WalletPresenter {
        return MineChargePresenter()
    }
}
