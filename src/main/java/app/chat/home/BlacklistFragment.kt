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

class BlacklistFragment : BaseMvpFragment(), BaseView {

    override val isStateLayoutEnabled: Boolean
        get() = true

    /**
     * Lazy, so the adapter is built on first use, after blacklistUsers (declared below) is set; an
     * eager initializer here would receive null.
     */
    val adapterLazy = lazy { BlackListAdapter(blacklistUsers) }
    val blacklistUsers = arrayListOf<String /*targetid*/>()
    val adapter by adapterLazy

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_chat_blacklist, null, false)
        val reviewId = R.id.chat_blacklist_review
        val recyclerView = view.findViewById<RecyclerView>(reviewId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reviewId))
        return ListBinding(view as LinearLayout, recyclerView)
    }

    override fun initView(view: View) {

        super.initView(view)

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        (binding as ListBinding).recyclerView.layoutManager = LinearLayoutManager(appContext)
        (binding as ListBinding).recyclerView.adapter = adapter

        adapter.j_3 = BlacklistItemClickListener(this)

    }

    override fun createPresenter(): Presenter {
        return ChatBlacklistPresenter()
    }

    override fun initData() {

        // Loading is dismissed only inside the presenter callback; if it never calls back, loading
        // stays shown.
        setLoading(true)
        (presenter as BlacklistPresenter?)?.loadBlacklistUsers {

            dismissLoading()
            // Replaces the whole list, so a reload never duplicates users.
            blacklistUsers.clear()
            blacklistUsers.addAll(it)
            adapter.notifyDataSetChanged()

        }

    }


}
