/*
 * Shows a vertical list of invited users in a RecyclerView, loaded through an MVP presenter.
 * createBinding supplies the layout, initView attaches a LinearLayoutManager and the adapter to
 * its recycler view, and initData asks the presenter for the invites. The adapter wraps the
 * invites list itself, so each load changes that list in place and then notifies the adapter
 * rather than creating a new adapter.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.mine.adapter.InviteUserAdapter
import app.mine.binding.InviteListBinding
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import com.torletor.android.mine.bean.InviteUserBean
import com.torletor.android.mine.presenter.MineInvitePresenter
import mine.mvp.InvitePresenter
import mine.mvp.InviteView

class InviteListFragment : BaseMvpFragment<InviteView, Presenter<InviteView>, ViewBinding>(), InviteView {

    @get:JvmName("bindingView")
    val binding: ViewBinding get() = mBinding

    override fun isStateLayoutEnabled() = true

    override fun isRouterEnabled() = false

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
        InviteListBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        super.initView(view)

        (binding as InviteListBinding).recyclerView?.layoutManager = LinearLayoutManager(
            requireAppContext()
        )
        (binding as InviteListBinding).recyclerView?.adapter = adapter
    }

    private val invites = mutableListOf<InviteUserBean>()

    private val adapter: InviteUserAdapter by lazy { InviteUserAdapter(invites) }

    override fun initData() {

        (presenter as InvitePresenter?)?.loadInviteList {
            // Clearing before adding makes each callback replace the rows instead of appending to
            // them, and an empty result leaves the list empty.
            invites.clear()
            invites.addAll(it)
            adapter.notifyDataSetChanged()
        }

    }

    override fun createPresenter(): Presenter<InviteView> = MineInvitePresenter()
}
