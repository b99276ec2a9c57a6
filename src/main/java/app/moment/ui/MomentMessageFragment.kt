/*
 * Shows the user's moment messages in a list that loads more on pull-up but has pull-down refresh
 * turned off. Every load goes through the presenter's loadMsgs with a MessageLoadCallback. The
 * callback clears or extends the private messages list and updates the adapter built on it. The
 * title bar's right button clears all messages through the presenter. It is enabled after a
 * refresh returns data and disabled again once the messages are cleared.
 */
package app.moment.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.moment.adapter.MomentMessageAdapter
import app.moment.contract.MomentFeedPresenter
import app.moment.contract.MomentFragmentView
import app.ui.base.BaseMvpFragment
import app.ui.feed.TitleRefreshListBinding
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torletor.android.base.widget.TitleBarLayout
import com.torletor.android.moment.R
import com.torletor.android.moment.bean.MomentMsgBean
import com.torletor.android.moment.mvp.presenter.MomentPresenter

/**
 * 动态消息列表页。
 */
class MomentMessageFragment : BaseMvpFragment<MomentFragmentView, MomentFeedPresenter, TitleRefreshListBinding>(), MomentFragmentView {

    override fun isStateLayoutEnabled() = true

    private val messages = mutableListOf<MomentMsgBean>()

    companion object {
        val initialIndex = 0
    }

    private val adapter by lazy { MomentMessageAdapter(messages) }

    override fun createBinding(layoutInflater: LayoutInflater): TitleRefreshListBinding {
        val view = layoutInflater.inflate(R.layout.fragment_moment_message, null, false)
        // 记录当前查找的控件 id，查找失败时用于异常信息
        var missingId = R.id.moment_message_layout_refresh
        // The three lookups run in order, and missingId always holds the id being looked up. So
        // the exception names the first view that is missing.
        val refreshLayout = view.findViewById<SmartRefreshLayout>(missingId)
        if (refreshLayout != null) {
            missingId = R.id.moment_message_layout_title
            val titleBar = view.findViewById<TitleBarLayout>(missingId)
            if (titleBar != null) {
                missingId = R.id.moment_message_review
                val list = view.findViewById<RecyclerView>(missingId)
                if (list != null) {
                    // The root must be a LinearLayout, or this cast throws.
                    return TitleRefreshListBinding(view as LinearLayout, refreshLayout, titleBar, list)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun initView(view: View) {
        super.initView(view)
        // 状态栏深色字体
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mBinding.list.layoutManager = LinearLayoutManager(requireAppContext())
        mBinding.list.adapter = adapter
        // 2. 设置刷新加载样式
        mBinding.refresh.setEnableRefresh(false)
        mBinding.refresh.setRefreshFooter(ClassicsFooter(requireAppContext()))
        mBinding.refresh.setOnLoadMoreListener(MessageRefreshListener(this))
        // 3. 滚动与点击事件监听
        mBinding.list.addOnScrollListener(MessageScrollListener())
        adapter.setOnItemChildClickListener(MessageItemClickListener(this))
        mBinding.titleBar.setRightClickListener(View.OnClickListener {
            // 清空消息
            (presenter as MomentFeedPresenter?)?.clearMoments {
                messages.clear()
                adapter.notifyDataSetChanged()
                // 清空后禁用右侧按钮
                mBinding.titleBar.setRightEnable(false)
            }
        })
    }

    override fun initData() {
        loadMessages(true)
    }

    override fun onRetry() {
        loadMessages(true)
    }

    override fun createPresenter(): MomentFeedPresenter = MomentPresenter()

    fun loadMessages(isRefresh: Boolean) {
        // 通过 Presenter 拉取消息列表
        (presenter as MomentFeedPresenter?)?.loadMsgs(isRefresh, MessageLoadCallback(this))
    }

    /** 消息列表加载回调。 */
    class MessageLoadCallback(private val fragment: MomentMessageFragment) : (List<MomentMsgBean>, Boolean, Boolean) -> Unit {
        override fun invoke(dataList: List<MomentMsgBean>, isRefresh: Boolean, hasMore: Boolean) {
            // A refresh clears the old messages first. Nothing here disables the right button, so
            // a refresh that returns no data leaves the button in its earlier state.
            if (isRefresh) {
                fragment.messages.clear()
                fragment.getBinding().refresh.finishRefresh()
                // 有数据时启用右侧按钮
                if (dataList.isNotEmpty()) {
                    fragment.getBinding().titleBar.setRightEnable(true)
                }
            }
            fragment.stateLayout?.showContent()
            // 没有更多数据
            if (!hasMore) fragment.getBinding().refresh.setNoMoreData(true)
            // 追加数据并通知 adapter
            val rangeStart = fragment.messages.size
            // rangeStart is read before addAll. For example, with 15 messages and 10 new ones,
            // rows 15 to 24 are reported as inserted.
            fragment.messages.addAll(dataList)
            if (isRefresh) {
                fragment.adapter.notifyDataSetChanged()
            } else {
                fragment.adapter.notifyItemRangeInserted(rangeStart, dataList.size)
            }
        }
    }
}
