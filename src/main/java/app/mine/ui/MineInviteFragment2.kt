/*
 * Shows the invite leaderboard as one list. initData asks the presenter for the board. The
 * callback replaces the whole list and redraws the adapter. Load-more is not wired here.
 */
package app.mine.ui

import app.mvp.Presenter
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.LazyUtils
import app.mine.adapter.InviteBoardAdapter
import app.mine.binding.InviteListBinding
import app.ui.base.BaseMvpFragment
import com.torletor.android.mine.bean.InviteBoardBean
import com.torletor.android.mine.presenter.MineInvitePresenter
import mine.mvp.InvitePresenter
import mine.mvp.InviteView

class MineInviteFragment2 : BaseMvpFragment<InviteView, InvitePresenter, InviteListBinding>(), InviteView {

    val binding: InviteListBinding get() = mBinding

    /**
     * Shared with the adapter; it is cleared and refilled in place, never reassigned.
     */
    private val inviteList = ArrayList<InviteBoardBean>()
    private val adapter = LazyUtils.lazyOf {
        InviteBoardAdapter(inviteList)
    }

    /**
     * Fixed values; nothing shown here reads them.
     */
    fun isLoadMoreEnabled(): Boolean = true

    fun isRefreshEnabled(): Boolean = false

    override fun createBinding(layoutInflater: LayoutInflater): InviteListBinding {
        return InviteListBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireAppContext())
        binding.recyclerView.adapter = adapter.value
    }

    /**
     * Each callback swaps in the full data set, so repeated deliveries do not append duplicates.
     */
    override fun initData() {
        presenter?.loadInviteBoard { data: List<InviteBoardBean> ->
            inviteList.clear()
            inviteList.addAll(data)
            // A full redraw is used because the list may change size and order completely.
            adapter.value.notifyDataSetChanged()
        }
    }

    override fun createPresenter(): InvitePresenter = MineInvitePresenter()
}
