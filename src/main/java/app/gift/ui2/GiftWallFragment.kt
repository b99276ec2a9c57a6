/*
 * Shows a user's gift wall in a four-column grid under a transparent status bar with dark icons.
 * initView sets up the grid. initData reads the "userid" argument, asks the presenter for that
 * user's wall, appends the result to gifts and refreshes the adapter.
 */
package app.gift.ui2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.gift.api.GiftContract
import app.gift.api.GiftView
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.gift.lib.databinding.FragmentGiftWallBinding
import com.torletor.android.gift.lib.mvp.presenter.GiftPresenter
import gift.adapter.GiftWallAdapter

class GiftWallFragment : BaseMvpFragment<GiftView, GiftContract, ViewBinding>(), GiftView {

    var userId: String = ""
    val gifts = mutableListOf<GiftBean>()
    /**
     * Lazy, so the adapter is built on first access in initView. It wraps the same gifts list that
     * the loadGiftWall callback fills later.
     */
    val adapterLazy = lazy { GiftWallAdapter(gifts) }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return FragmentGiftWallBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): GiftContract {
        return GiftPresenter()
    }

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()
        val recyclerView = (mBinding as FragmentGiftWallBinding).giftWallReview
        recyclerView.layoutManager = GridLayoutManager(requireAppContext(), 4)
        recyclerView.adapter = adapterLazy.value
    }

    override fun initData() {
        // A missing argument or bundle becomes an empty string.
        userId = arguments?.getString("userid") ?: ""

        if (userId.isNullOrBlank()) {
            requireAppContext().let {
                if (requireAppContext() is Activity) {
                    (requireAppContext() as Activity).finish()
                }
            }
        }

        (presenter as GiftContract?)?.loadGiftWall(userId) {
            // addAll appends to whatever gifts already holds before the adapter is refreshed.
            gifts.addAll(it.list)
            adapterLazy.value.notifyDataSetChanged()
        }
    }

    override fun isStateLayoutEnabled(): Boolean {
        return true
    }

}
