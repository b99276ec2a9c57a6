/*
 * Lists related users in a RecyclerView and lets each row open a profile or remove the relation.
 * The click listener reads the public users list by adapter position, so that list's order must
 * match the rows shown. initView attaches the layout manager, the adapter and the child-click
 * listener. initData loads users through the presenter, replaces the list in place and notifies
 * the adapter.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.mine.adapter.MineRelateUserAdapter
import app.mine.binding.UserListBinding
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import com.torletor.android.mine.bean.MineRelateUserBean
import com.torletor.android.mine.presenter.MineUsersPresenter
import mine.mvp.RelateUserPresenter
import mine.mvp.RelateUserView

class UserListFragment2 : BaseMvpFragment<RelateUserView, Presenter<RelateUserView>, ViewBinding>(), RelateUserView {

    @get:JvmName("bindingView")
    val binding: ViewBinding get() = mBinding

    override fun isStateLayoutEnabled() = true

    /**
     * It is lazy, so it is built on first use in initView and wraps the same users instance that
     * initData later fills.
     */
    val adapter: MineRelateUserAdapter by lazy { MineRelateUserAdapter(users) }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
        UserListBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        super.initView(view)

        (binding as UserListBinding).recyclerView?.layoutManager = LinearLayoutManager(
            requireAppContext()
        )
        (binding as UserListBinding).recyclerView?.adapter = adapter

        adapter.setOnItemChildClickListener(UserListItemClickListener2(this))

    }

    val users = mutableListOf<MineRelateUserBean>()

    override fun initData() {

        (presenter as RelateUserPresenter?)?.loadRelateUsers() {

            users.clear()
            users.addAll(it)
            adapter.notifyDataSetChanged()
        }

    }

    override fun createPresenter(): Presenter<RelateUserView> = MineUsersPresenter()

    companion object {

        const val PAGE_INDEX = 0
    }
}
