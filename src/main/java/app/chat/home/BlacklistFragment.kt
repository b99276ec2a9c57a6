/*
 * Shows the user's blacklist as a list of target ids. The presenter loads the ids into a list, and
 * the adapter is built on that same list. BlacklistItemClickListener handles each row's root and
 * remove controls, and it edits that same list. initData shows a loading state until the presenter
 * callback delivers the ids.
 */
package app.chat.home

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.chat.adapter.BlackListAdapter
import app.common.binding.ListBinding
import app.mvp.BaseView
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import chat.presenter.contract.BlacklistPresenter
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.chat.R
import com.torletor.android.chat.mvp.presenter.ChatBlacklistPresenter

class BlacklistFragment : BaseMvpFragment<BaseView, BlacklistPresenter, ListBinding>(), BaseView {

    override fun isStateLayoutEnabled(): Boolean = true

    /**
     * This is lazy because properties initialize in declaration order, and an eager adapter here
     * would read blacklistUsers before it is assigned and get null. Any change made to
     * blacklistUsers must be followed by a notify call on the adapter.
     */
    val adapterLazy = lazy { BlackListAdapter(blacklistUsers) }
    val blacklistUsers = arrayListOf<String /*targetid*/>()
    val adapter by adapterLazy

    override fun createBinding(layoutInflater: LayoutInflater): ListBinding {
        val view = layoutInflater.inflate(R.layout.fragment_chat_blacklist, null, false)
        val reviewId = R.id.chat_blacklist_review
        val recyclerView = view.findViewById<RecyclerView>(reviewId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reviewId))
        return ListBinding(view as LinearLayout, recyclerView)
    }

    override fun initView(view: View) {

        super.initView(view)

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireAppContext())
        mBinding.recyclerView.adapter = adapter

        adapter.setOnItemChildClickListener(BlacklistItemClickListener(this))

    }

    override fun createPresenter(): BlacklistPresenter {
        return ChatBlacklistPresenter()
    }

    override fun initData() {

        setLoading(true)
        (presenter as BlacklistPresenter?)?.loadBlacklistUsers {

            dismissLoading()
            // The contents are replaced in place rather than by assigning a new list, so the
            // adapter goes on showing this same list.
            blacklistUsers.clear()
            blacklistUsers.addAll(it)
            adapter.notifyDataSetChanged()

        }

    }


}
