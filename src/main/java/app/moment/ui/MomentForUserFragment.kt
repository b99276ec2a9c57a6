/*
 * Shows one user's moments on a page with its own title bar, pull-to-refresh and load-more.
 * Refresh asks the presenter for the first page and load-more for the next one. Each result is
 * merged into the moments list and adapter inherited from MomentUserFragment.
 */
package app.moment.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.feed.SimpleListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torletor.android.base.widget.TitleBarLayout
import com.torletor.android.moment.R

/**
 * 某用户的动态: the user's moments on a page of their own, with a title bar, refresh and load more.
 */
open class MomentForUserFragment : MomentUserFragment() {

    /**
     * Falls back to a blank title when the BUNDLE_USER_NAME argument is missing; subclasses may
     * override it.
     */
    open fun title(): String = arguments?.getString(BUNDLE_USER_NAME) ?: ""

    override fun createBinding(layoutInflater: LayoutInflater): SimpleListBinding {
        // The layout root must be a LinearLayout containing the RecyclerView, since the cast and
        // !! throw otherwise.
        val view = layoutInflater.inflate(R.layout.fragment_moment_list_user, null, false)
        return SimpleListBinding(view as LinearLayout, view.findViewById<RecyclerView>(R.id.moment_list_user_review)!!)
    }

    override fun initView(view: View) {
        super.initView(view)
        mBinding.root.findViewById<TitleBarLayout>(R.id.moment_list_user_titlebar)!!.setTitle(title())
        val refresh = mBinding.root.findViewById<SmartRefreshLayout>(R.id.moment_list_user_smart_refresh)!!
        refresh.setOnRefreshListener { loadPage(refresh, true) }
        refresh.setOnLoadMoreListener { loadPage(refresh, false) }
    }

    private fun loadPage(refresh: SmartRefreshLayout, first: Boolean) {
        // When clear is true the list is replaced, as on refresh; otherwise the page is appended.
        // Both finish calls run whichever gesture started the load, and hasMore false sets
        // noMoreData so load-more stops.
        presenter?.loadUserMoments(userId, first) { list, clear, hasMore ->
            if (clear) moments.clear()
            moments.addAll(list)
            adapter.notifyDataSetChanged()
            refresh.finishRefresh()
            refresh.finishLoadMore(0, true, !hasMore)
        }
    }
}
