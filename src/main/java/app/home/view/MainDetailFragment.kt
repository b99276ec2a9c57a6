/*
 * Shows a pull-to-refresh list of MainUserInfo under an MVP presenter. initData sets up the
 * refresh layout, list and adapter, then makes the first loadData(true) call. loadData does
 * nothing in this class, so a subclass has to override it to request data. Results come back
 * through showUsers, which replaces or appends to userList. It then chooses between the list, the
 * empty state and the footer's no-more-data mode.
 */
package app.home.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.adapter.MainDetailAdapter
import app.home.contract.UserListView
import app.ui.base.BaseMvpFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.torletor.android.home.R
import com.torletor.android.home.bean.MainUserInfo
import app.ui.profile2.StateScrollBinding as FragmentMainDetailBinding
import com.torletor.android.home.presenter.MainDetailPresenter

/**
 * 用户列表
 */
open class MainDetailFragment : BaseMvpFragment<UserListView, MainDetailPresenter, FragmentMainDetailBinding>(), UserListView {

    /**
     * The single backing list. The adapter renders it and UserItemClickListener reads it by
     * position, so changes must be followed by an adapter notify.
     */
    val userList = arrayListOf<MainUserInfo>()

    /**
     * Lazy, so the adapter is built on first use in initData and wraps the same userList instance.
     */
    private val adapter by lazy { MainDetailAdapter(userList) }

    override fun createBinding(inflater: LayoutInflater): FragmentMainDetailBinding {
        return FragmentMainDetailBinding.inflate(inflater)
    }

    /**
     * The listeners are attached before the first load, so refresh and load-more gestures work
     * from the start.
     */
    override fun initData() {
        mBinding.refresh.setRefreshHeader(MaterialHeader(requireAppContext()))
        mBinding.refresh.setRefreshFooter(ClassicsFooter(requireAppContext()))
        mBinding.list.layoutManager = LinearLayoutManager(requireAppContext())
        mBinding.list.adapter = adapter
        adapter.setOnItemChildClickListener(UserItemClickListener(this))

        // 上拉 - 加载更多
        mBinding.refresh.setOnLoadMoreListener(LoadMoreListener(this))

        // 下拉 - 刷新数据
        mBinding.refresh.setOnRefreshListener(RefreshListener(this))

        loadData(true)
    }

    // 默认不加载任何数据
    open fun loadData(refresh: Boolean) {
    }

    /**
     * Returns false to opt out of the base class's state layout. The binding's own stateLayout
     * inside scrollView is used instead.
     */
    override fun isStateLayoutEnabled(): Boolean {
        return false
    }

    override fun createPresenter(): MainDetailPresenter {
        return MainDetailPresenter()
    }

    /**
     * When isSmart is true, the current list stays visible under the loading state; otherwise the
     * list is hidden.
     */
    override fun setLoading(isSmart: Boolean) {
        mBinding.scrollView.visibility = View.VISIBLE
        mBinding.stateLayout.showLoading(false)
        mBinding.list.visibility = if (isSmart) View.VISIBLE else View.GONE
    }

    /**
     * Hides the loading and empty container and brings the list back.
     */
    override fun dismissLoading() {
        mBinding.scrollView.visibility = View.GONE
        mBinding.list.visibility = View.VISIBLE
        mBinding.stateLayout.showContent()
    }

    /**
     * dismissLoading runs first so that a result always clears any loading state, including an
     * empty result.
     */
    override fun showUsers(data: List<MainUserInfo>, refresh: Boolean, hasMore: Boolean) {
        dismissLoading()

        // 刷新操作
        if (refresh) {
            // On refresh the old items are dropped before the new ones are added, so the list
            // holds only the new batch.
            userList.clear()
            mBinding.refresh.finishRefresh()
        } else {
            // 操作完成，需设置完成状态
            mBinding.refresh.finishLoadMore()
        }

        // The size is captured before addAll so the insert range starts at the first new row. With
        // 20 items and 10 more, the call becomes notifyItemRangeInserted(20, 10).
        val pos = userList.size
        userList.addAll(data)

        // 是否有更多数据
        if (!hasMore) {
            mBinding.refresh.setNoMoreData(true)

            // The empty state appears only when no more data is coming and the list is still empty
            // after adding.
            if (userList.size == 0) {
                mBinding.list.visibility = View.GONE
                mBinding.scrollView.visibility = View.VISIBLE
                mBinding.stateLayout.showError(
                    true,
                    getString(R.string.tv_layout_empty),
                    R.drawable.iv_layout_empty,
                    Gravity.TOP
                )

                // Retry reloads from scratch through the same loadData(true) path as
                // pull-to-refresh.
                mBinding.stateLayout.setRetryButton { loadData(true) }
            } else {
                mBinding.list.visibility = View.VISIBLE
                mBinding.scrollView.visibility = View.GONE
            }
        }

        if (refresh) {
            // A full notify is used because clear() changed every position.
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeInserted(pos, data.size)
        }
    }
}
