/*
 * Shows the charge options and a count, and drives the payment of a chosen charge through EventBus
 * events and an ASMS router service. initData loads the charge list into chargeBeans, which the
 * lazily built adapter shares, and writes the count into nameText. Tapping an item opens the
 * detail dialog through ChargeItemClickListener. A PrepareChargeEvent stores the order in
 * pendingOrder and submits it. A later BooleanValue event refreshes the count, finishes that order
 * and clears pendingOrder.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.mvp.Presenter
import app.event.PrepareChargeEvent
import app.mine.adapter.ChargeAdapter
import app.mine.binding.ProfileHeaderBinding
import app.mine.widgets.ChargeDetailDialog
import app.model.BooleanValue
import app.text.log.TextLogUtils
import app.ui.base.BaseMvpFragment
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.service.ASMSRouterService
import com.torletor.android.base.widget.BaseClickImageView
import com.torletor.android.base.widget.BaseClickTextView
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.ChargeBean
import com.torletor.android.mine.presenter.MineChargePresenter
import mine.mvp.WalletPresenter
import mine.mvp.WalletView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PayOutClickListener

class MineChargeFragment : BaseMvpFragment<WalletView, WalletPresenter, ProfileHeaderBinding>(), WalletView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created on the first item click by ChargeItemClickListener and reused after that.
     */
    var chargeDialog: ChargeDetailDialog? = null
    /**
     * Holds the order submitted by onReceivePrepareChargeEvent until a success event arrives. It
     * is null when no order is pending, and then a success event only refreshes the count.
     */
    var pendingOrder: PrepareChargeEvent? = null

    private val binding: ProfileHeaderBinding
        get() = getBinding() as ProfileHeaderBinding

    /**
     * Shared by reference with the adapter, so each change must be followed by a notify call
     * before the list redraws.
     */
    val chargeBeans: MutableList<ChargeBean> = mutableListOf()
    val adapterLazy: Lazy<ChargeAdapter> = lazy {
        ChargeAdapter(chargeBeans)
    }

    val adapter: ChargeAdapter
        get() = adapterLazy.value

    /**
     * Inflates the layout and checks each required view in order. The id of the view being checked
     * is kept in missingId, so the thrown message names the first one that is absent. For example,
     * if the balance text is missing, its resource name is reported.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ProfileHeaderBinding {
        val view = layoutInflater.inflate(R.layout.fragment_mine_charge, null, false)
        var missingId = R.id.mine_charge_iv_back
        val backImage = view.findViewById<BaseClickImageView>(missingId)
        if (backImage != null) {
            missingId = R.id.mine_charge_review
            val recyclerView = view.findViewById<RecyclerView>(missingId)
            if (recyclerView != null) {
                missingId = R.id.mine_charge_tv_balance
                val balanceText = view.findViewById<TextView>(missingId)
                if (balanceText != null) {
                    missingId = R.id.mine_charge_tv_right
                    val rightText = view.findViewById<BaseClickTextView>(missingId)
                    if (rightText != null) {
                        return ProfileHeaderBinding(
                            view as LinearLayout,
                            backImage,
                            recyclerView,
                            balanceText,
                            rightText
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this).statusBarDarkFont(true)
            .init()
        binding.photoList.layoutManager = LinearLayoutManager(requireAppContext())
        binding.photoList.adapter = adapter
        // Both header views use PayOutClickListener and differ only in its first argument.
        adapter.setOnItemClickListener(ChargeItemClickListener(this))
        binding.avatarImage.setOnClickListener(
            PayOutClickListener(0, this)
        )
        binding.introItem.setOnClickListener(
            PayOutClickListener(1, this)
        )
    }

    /**
     * The two loads run independently. The list callback clears chargeBeans before refilling it,
     * so repeated calls don't duplicate items.
     */
    override fun initData() {
        (presenter as WalletPresenter?)?.loadChargeList { beans ->
            chargeBeans.clear()
            chargeBeans.addAll(beans)
            adapter.notifyDataSetChanged()
        }
        (presenter as WalletPresenter?)?.loadCount { count ->
            binding.nameText.text = count.toString()
        }
    }

    override fun createPresenter(): WalletPresenter = MineChargePresenter()

    override fun useEventBus(): Boolean = true

    /**
     * The event's value is never read, so any BooleanValue refreshes the count and finishes a
     * pending order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChargeSuccessEvent(event: BooleanValue) {
        (presenter as WalletPresenter?)?.loadCount { count ->
            binding.nameText.text = count.toString()
        }
        // Sends the same four parameters as the submit step, but to __finish_payment. It then
        // clears pendingOrder so each order is finished only once.
        pendingOrder?.let { order ->
            val paymentParams = arrayOf(
                "userid" to BaseApplication.userInfo?.id.toString(),
                "orderid" to order.order,
                "item" to order.bean.content,
                "amount" to order.bean.price.toString()
            )
            // If there is no user, Kotlin's nullable toString puts the text "null" in userid.
            val params = mapOf(*paymentParams)
            // If the route doesn't resolve to an ASMSRouterService, the as? cast yields null and
            // the open call is skipped.
            val service = TextLogUtils.navigateRoute("Aw4XAQ==", "/asms/home", "/asms/home")
                as? ASMSRouterService
            service?.open(requireAppContext(), "__finish_payment", params)
            pendingOrder = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePrepareChargeEvent(event: PrepareChargeEvent) {
        // Stored before submitting so the later success event can finish this order. A newer
        // prepare event overwrites an unfinished one.
        pendingOrder = event
        val paymentParams = arrayOf(
            "userid" to BaseApplication.userInfo?.id.toString(),
            "orderid" to event.order,
            "item" to event.bean.content,
            "amount" to event.bean.price.toString()
        )
        val params = mapOf(*paymentParams)
        val service = TextLogUtils.navigateRoute("Aw4XAQ==", "/asms/home", "/asms/home")
            as? ASMSRouterService
        service?.open(requireAppContext(), "__submit_payment", params)
    }

    override fun isStateLayoutEnabled(): Boolean = true
}
