/*
 * Shows one user's moments in a vertical list backed by MomentPresenter. initData reads the user
 * id from the arguments and normalizes it. After a short delay it asks the presenter for the first
 * page and replaces the list contents when the page arrives. The lazy adapter and
 * MomentUserItemClickListener both read the same moments list, so the list is changed in place.
 */
package app.moment.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torletor.android.moment.R
import com.torletor.android.moment.bean.MomentBean
import com.torletor.android.moment.mvp.presenter.MomentPresenter
import app.ui.base.BaseMvpFragment
import app.moment.adapter.UserMomentListAdapter
import app.moment.contract.MomentFeedPresenter
import app.moment.contract.MomentFragmentView
import app.ui.feed.SimpleListBinding

open class MomentUserFragment : BaseMvpFragment<MomentFragmentView, MomentFeedPresenter, SimpleListBinding>(), MomentFragmentView{
    /**
     * This list is shared by reference with the lazy adapter, so assigning a new list would leave
     * the adapter showing the old one.
     */
    var moments: MutableList<MomentBean> = mutableListOf()
    /**
     * "-1" means no id was given; after initData, an empty string means the current user.
     */
    var userId: String = "-1"
    val adapter: UserMomentListAdapter by lazy {
        UserMomentListAdapter(moments)
    }

    companion object {
        const val BUNDLE_USER_ID = "moment_user_id"
        const val BUNDLE_USER_NAME = "moment_user_name"

        /**
         * Its string form "0" is the id value that initData maps to the current user.
         */
        const val DEFAULT_TYPE = 0
    }

    override fun useEventBus(): Boolean = false

    override fun isStateLayoutEnabled(): Boolean = true

    override fun createBinding(layoutInflater: LayoutInflater): SimpleListBinding {
        // The view is inflated without a parent, and its root must be a LinearLayout or the cast
        // below throws.
        val inflate: View = layoutInflater.inflate(R.layout.fragment_moment_list_user_short, null, false)
        val momentListView: RecyclerView? = inflate.findViewById(R.id.moment_list_user_review)
        if (momentListView == null) {
            // Fails at binding time with the resource name when the layout lacks the list view.
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.moment_list_user_review))
        }
        return SimpleListBinding(inflate as LinearLayout, momentListView)
    }

    override fun createPresenter(): MomentFeedPresenter {
        return MomentPresenter()
    }

    override fun initView(view: View) {
        super.initView(view)
        mBinding.list.layoutManager = LinearLayoutManager(requireAppContext())
        mBinding.list.adapter = adapter
        mBinding.list.addOnScrollListener(MomentScrollListener2())
        adapter.setOnItemChildClickListener(MomentUserItemClickListener(this))
    }

    override fun initData() {
        setLoading(true)
        // When no id argument is present, the hosting screen is finished, but only if
        // requireAppContext returns an Activity.
        userId = arguments?.getString(BUNDLE_USER_ID) ?: "-1"
        if ("-1" == userId) {
            (requireAppContext() as? Activity)?.finish()
        } else {
            // "0" stands for the current user
            if ("0" == userId) {
                userId = ""
            }
        }
        // The load is posted 500 ms later on the list view with the refresh flag set to true. Its
        // callback clears and refills moments before notifying the adapter, and it ignores the
        // paging flags.
        mBinding.list.postDelayed(
            {
                val mvpPresenter = presenter as MomentFeedPresenter?
                mvpPresenter?.loadUserMoments(
                    userId,
                    true
                ) { list, _, _ ->
                    dismissLoading()
                    moments.clear()
                    moments.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            },
            500L
        )
    }
}
