/*
 * Shows invite income records in a vertical RecyclerView. The list is filled once from the
 * presenter, and the adapter keeps a reference to the fragment's own mutable list.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import app.mine.adapter.InviteIncomeAdapter
import app.mine.binding.InviteListBinding
import mine.mvp.InvitePresenter
import mine.mvp.InviteView
import com.torletor.android.mine.bean.InviteIncomeBean
import com.torletor.android.mine.presenter.MineInvitePresenter

/**
 * 邀请用户
 */
class InviteIncomeFragment : BaseMvpFragment<InviteView, Presenter<InviteView>, ViewBinding>(), InviteView {

    /**
     * The base class types mBinding as plain ViewBinding, so callers cast it to InviteListBinding
     * to reach the RecyclerView.
     */
    @get:JvmName("bindingView")
    val binding: ViewBinding get() = mBinding

    /**
     * initData casts this to InvitePresenter; if the presenter is null, loading is skipped.
     */
    override fun createPresenter(): Presenter<InviteView> = MineInvitePresenter()

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
        InviteListBinding.inflate(layoutInflater)

    override fun isStateLayoutEnabled(): Boolean = true

    override fun isRouterEnabled(): Boolean = false

    /**
     * Filled in place rather than replaced, so the adapter, which wraps this exact list, sees each
     * update.
     */
    val incomeList = mutableListOf<InviteIncomeBean>()

    /**
     * Created on first use in initView, around incomeList itself.
     */
    private val adapter by lazy { InviteIncomeAdapter(incomeList) }

    override fun initView(view: View) {
        super.initView(view)
        (binding as InviteListBinding).recyclerView.layoutManager = LinearLayoutManager(requireAppContext())
        (binding as InviteListBinding).recyclerView.adapter = adapter
    }

    override fun initData() {
        (presenter as InvitePresenter?)?.let { presenter ->
            presenter.loadInviteIncome { list ->
                incomeList.clear()
                // The clear above runs first, so a repeated callback replaces the rows instead of
                // appending duplicates.
                incomeList.addAll(list)
                // Redraws every row, since the whole list may have changed.
                adapter.notifyDataSetChanged()
            }
        }

    }


}
