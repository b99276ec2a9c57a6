/*
 * Shows a paged, pull-to-refresh list of moments whose type comes from the fragment arguments.
 * initView wires the adapter, the header and footer, and the listeners. initData then reads the
 * type and schedules the first load. Every load goes through loadMoments. Its presenter callback
 * either replaces or extends the moments list that the adapter was built on. Listener classes in
 * this package call back into loadMoments.
 */
package app.moment.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.moment.adapter.MomentAdapter
import app.moment.contract.MomentFeedPresenter
import app.moment.contract.MomentFragmentView
import app.ui.base.BaseMvpFragment
import app.ui.feed.RefreshListBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torletor.android.moment.R
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.mvp.presenter.MomentPresenter

/**
 * 动态列表页，列表类型由 arguments 中的 "MomentListType" 决定。
 */
class MomentListFragment : BaseMvpFragment<MomentFragmentView, MomentFeedPresenter, RefreshListBinding>(), MomentFragmentView {

    override fun isStateLayoutEnabled() = true

    /**
     * The list is public and mutable so other code can read it. loadMoments changes it in place
     * with clear and addAll.
     */
    var moments: MutableList<MomentBean> = mutableListOf()
    private val adapter by lazy { MomentAdapter(moments) }
    // 列表类型，说明：从 arguments 获取，默认为"recommend"
    private var listType: String = "recommend"

    override fun createBinding(layoutInflater: LayoutInflater): RefreshListBinding {
        val view = layoutInflater.inflate(R.layout.fragment_moment_list, null, false)
        val list = view.findViewById<RecyclerView>(R.id.moment_local_recy_moment)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.moment_local_recy_moment))
        // The inflated root itself is cast, so the layout's root must be a SmartRefreshLayout.
        // That one view fills both the root slot and the refresh slot of the binding.
        val refreshLayout = view as SmartRefreshLayout
        return RefreshListBinding(refreshLayout, list, refreshLayout)
    }

    override fun initView(view: View) {
        super.initView(view)
        mBinding.list.layoutManager = LinearLayoutManager(requireAppContext())
        mBinding.list.adapter = adapter
        // 1. 设置刷新加载样式
        mBinding.secondRefresh.setRefreshHeader(MaterialHeader(requireAppContext()))
        mBinding.secondRefresh.setRefreshFooter(ClassicsFooter(requireAppContext()))
        // 2. 刷新加载事件设置
        mBinding.secondRefresh.setOnRefreshListener(HomeRefreshListener(this))
        mBinding.secondRefresh.setOnLoadMoreListener(HomeLoadMoreListener(this))
        // 3. 滚动与点击事件监听
        mBinding.list.addOnScrollListener(MomentScrollListener())
        adapter.setOnItemChildClickListener(MomentItemClickListener(this))
    }

    override fun initData() {
        // 获取列表类型参数
        listType = arguments?.getString("MomentListType") ?: "recommend"
        // 先主动切换一遍 loading 占位
        setLoading(true)
        // 延迟 500ms 后拉取首屏数据
        mBinding.list.postDelayed({
            loadMoments(true)
        }, 500)
    }

    override fun onRetry() {
        loadMoments(true)
    }

    override fun createPresenter(): MomentFeedPresenter = MomentPresenter()

    /**
     * 拉取动态列表。
     *
     * 参数：
     * - [isRefresh] 是否为刷新
     *
     * 回调中的刷新标记决定是清空列表重新填充还是追加数据。
     */
    fun loadMoments(isRefresh: Boolean) {
        (presenter as MomentFeedPresenter?)?.loadMomentsByType(listType, isRefresh) { dataList, refresh, hasMore ->
            if (refresh) {
                // refresh comes from the callback, not from the isRefresh argument, so the
                // presenter decides whether this page replaces the list. finishRefresh ends the
                // pull-down header.
                moments.clear()
                mBinding.secondRefresh.finishRefresh()
            }
            stateLayout?.showContent()
            // 没有更多数据
            if (!hasMore) mBinding.secondRefresh.setNoMoreData(true)
            // 追加数据并通知 adapter
            val rangeStart = moments.size
            // rangeStart is read before addAll. For example, with 20 items and 10 new ones, rows
            // 20 to 29 are reported as inserted.
            moments.addAll(dataList)
            if (refresh) {
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemRangeInserted(rangeStart, dataList.size)
            }
            // 关注列表为空时显示空状态页
            if (dataList.isEmpty() && refresh && listType == "concern") {
                // Only an empty first page of the "concern" list replaces the content with the
                // empty state. This runs after showContent above, so the empty state is what stays
                // on screen.
                stateLayout?.showError(true, getString(R.string.moment_concern_error_empty), R.drawable.iv_moment_concern_empty, 1)
                stateLayout?.setRetryButton(getString(R.string.moment_concern_watch_more), UnitAction)
            }
        }
    }

    /**
     * Replaces the item at position and updates that row's praise count and icon directly, without
     * rebinding the row. The as? casts leave the row as it is when no view is found. like == 1
     * selects the praised icon.
     */
    fun updatePraiseState(position: Int, data: MomentBean) {
        adapter.data[position] = data
        val praiseCount = adapter.getViewByPosition(position, R.id.item_moment_home_tv_praise_count) as? TextView
        praiseCount?.text = data.likeNum.toString()
        val praiseIcon = adapter.getViewByPosition(position, R.id.item_moment_home_iv_praise) as? ImageView
        praiseIcon?.setImageResource(if (data.like == 1) R.drawable.iv_moment_praised else R.drawable.iv_moment_praise)
    }
}
