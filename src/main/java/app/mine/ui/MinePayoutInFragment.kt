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

class MinePayoutInFragment : BaseMvpFragment<WalletView, Presenter<WalletView>, ViewBinding>() , WalletView{

    val binding: ViewBinding get() = mBinding

    val payouts = mutableListOf<PayOutInBean>()
    val adapter by lazy { CoinBillAdapter(payouts) }
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_mine_payoutin, null, false)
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
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        (binding as RefreshListBinding2).refreshLayout.setRefreshFooter(ClassicsFooter(requireAppContext()))
        (binding as RefreshListBinding2).refreshLayout.B = false
        (binding as RefreshListBinding2).refreshLayout.y(LoadMoreRefreshListener(this))

        (binding as RefreshListBinding2).recyclerView.layoutManager = LinearLayoutManager(requireAppContext())
        (binding as RefreshListBinding2).recyclerView.adapter = adapter
    }

    override fun initData() {
        (presenter as WalletPresenter?)?.loadCoinDetails { beans, hasMore ->
            val childPos = payouts.size
            payouts.addAll(beans)
            if(!hasMore) {
                (binding as RefreshListBinding2).refreshLayout.x(true)
            }
            (binding as RefreshListBinding2).refreshLayout.h()
            adapter.a_4.d(childPos, beans.size)
        }
    }

    override fun createPresenter(): Presenter<WalletView> {
        return MineChargePresenter()
    }
}
