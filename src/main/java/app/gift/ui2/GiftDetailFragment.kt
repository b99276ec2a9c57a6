/*
 * Shows gifts in a three-column grid and reports a tapped gift through onGiftSelected. The gifts
 * list belongs to this fragment and is passed by reference to the adapter. GiftItemClickListener
 * reads the same list by position, so the grid and the tap lookup use one source.
 */
package app.gift.ui2

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.gift.api.GiftContract
import app.gift.api.GiftView
import app.ui.base.BaseMvpFragment
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.gift.lib.databinding.FragmentGiftDetailBinding
import com.torletor.android.gift.lib.mvp.presenter.GiftPresenter
import gift.adapter.GiftDetailAdapter

class GiftDetailFragment : BaseMvpFragment<GiftView, GiftContract, ViewBinding>() {

    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler.
     */
    var onGiftSelected: (GiftBean) -> Unit = {}

    val gifts = mutableListOf<GiftBean>()
    val adapter = GiftDetailAdapter(gifts)

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return FragmentGiftDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): GiftContract {
        return GiftPresenter()
    }

    override fun initData() {
        // mBinding is cast to the binding type that createBinding inflated.
        val recyclerView = (mBinding as FragmentGiftDetailBinding).giftDetailReview
        recyclerView.layoutManager = GridLayoutManager(requireAppContext(), 3)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(GiftItemClickListener(this))
    }

    override fun isRouterEnabled(): Boolean {
        return false
    }

}
