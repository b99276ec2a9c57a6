/*
 * Lists related users of the type named by the MineUserListType argument. They are loaded once
 * through the presenter into a mutable list that UserListAdapter wraps. Row and button taps go to
 * UserListItemClickListener, which reads users, adapter and presenter back from this fragment.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import app.mine.adapter.UserListAdapter
import app.mine.binding.UserListBinding
import mine.mvp.RelateUserPresenter
import mine.mvp.RelateUserView
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.mine.presenter.MineUsersPresenter

/**
 * 我关注的用户和关注我的用户
 */
class UserListFragment : BaseMvpFragment<RelateUserView, Presenter<RelateUserView>, ViewBinding>(), RelateUserView {

    /**
     * The base class types mBinding as plain ViewBinding, so it is cast to UserListBinding to
     * reach the RecyclerView.
     */
    @get:JvmName("bindingView")
    val binding: ViewBinding get() = mBinding

    companion object {
        const val START_PAGE = 0
    }

    override fun createPresenter(): Presenter<RelateUserView> = MineUsersPresenter()

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
            UserListBinding.inflate(layoutInflater)

    override fun isStateLayoutEnabled(): Boolean = true

    /**
     * Shared with the adapter and the click listener, which index it by adapter position, so it is
     * refilled in place and never replaced.
     */
    val users = mutableListOf<UserBaseInfo>()

    /**
     * Public so the click listener can update followStates and row views after an unfollow.
     */
    val adapter by lazy { UserListAdapter(users) }

    /**
     * initData overwrites this; with no argument it becomes "friends", not "concern".
     */
    var listType: String = "concern"

    override fun initView(view: View) {
        super.initView(view)
        //设置recyclerView 的布局管理器和adapter
        (binding as UserListBinding).recyclerView.layoutManager = LinearLayoutManager(requireAppContext())
        (binding as UserListBinding).recyclerView.adapter = adapter
        //设置item点击事件
        adapter.setOnItemChildClickListener(UserListItemClickListener(this))
    }

    override fun initData() {
        //初始化用户列表类型
        listType = arguments?.getString("MineUserListType") ?: "friends"
        // Only "fans" turns on follow state in the adapter; every other type keeps the adapter's
        // default.
        when (listType) {
            "fans" -> adapter.followStateEnabled = true
        }
        (presenter as RelateUserPresenter?)?.let { presenter ->
            presenter.loadUserBaseInfoList(listType) { list ->
                users.clear()
                // The clear above runs first, so the list holds only the latest result and
                // positions match the rows.
                users.addAll(list)
                // Redraws every row, since all the data is replaced at once.
                adapter.notifyDataSetChanged()
            }
        }

    }

}
